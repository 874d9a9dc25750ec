/*
 * Writes events into the device calendar through the CalendarContract provider.
 * addDataWithPermission asks for read and write calendar access. It then inserts an event into the
 * first calendar listed, attaches one alert reminder, and reports the new id through the callback.
 * delOneData removes an event by id. The single shared instance holds no state.
 */
package com.taltaro.lib_common.calendar;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.taltaro.lib_common.function.Consumer;

import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

/** Adds and removes events in the phone's first calendar, asking for permission first. */
public class CalendarsResolver {
    private static final CalendarsResolver INSTANCE = new CalendarsResolver();

    public static CalendarsResolver getInstance() {
        return INSTANCE;
    }

    /** Adds the event with its reminder; result gets the event id, or null when it could not. */
    public void addDataWithPermission(Activity activity, CalendarEvent event, Consumer<Integer> result) {
        XXPermissions.with(activity).permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant gives null without touching the calendar, since reading
                        // (to find a calendar) and writing are both needed.
                        result.accept(all ? insert(activity, event) : null);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Denial, including permanent denial, also gives null, so callers cannot
                        // tell it from a failed insert.
                        result.accept(null);
                    }
                });
    }

    private Integer insert(Activity activity, CalendarEvent event) {
        try (Cursor c = activity.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // The first calendar row is the target; with none, the result is null.
            if (c == null || !c.moveToFirst()) return null;
            long calendarId = c.getLong(0);
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.TITLE, event.getTitle());
            values.put(CalendarContract.Events.DESCRIPTION, event.getDescription());
            values.put(CalendarContract.Events.DTSTART, event.getBeginTime());
            values.put(CalendarContract.Events.DTEND, event.getEndTime());
            // Flags the event as having reminders, matching the reminder row inserted below.
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider needs a time zone for each event. The device default is used, with
            // start and end as ms instants.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri uri = activity.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri == null) return null;
            // The new event id is the last path segment of the returned URI.
            long eventId = ContentUris.parseId(uri);
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminder.put(CalendarContract.Reminders.MINUTES, event.getRemind());
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // This insert's result is not checked, so the event id is returned even if no reminder
            // row was added.
            activity.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            // The long id is narrowed to int for the callback.
            return (int) eventId;
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    public void delOneData(Activity activity, long eventId) {
        // No permission is requested here; it relies on calendar write access granted earlier.
        activity.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
    }
}
