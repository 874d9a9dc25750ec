/*
 * Lists downloaded courses with how many of their videos are stored, opens a course's offline
 * player on tap, and deletes a course after a confirmed long press. query rebuilds dataList from
 * every stored course, counting stored videos in batches of up to 500 ids and keeping only courses
 * with a count above zero, then installs a fresh course adapter or an empty-state adapter. It runs
 * when the view is first built, when the activity selects this tab, and after the player returns
 * RESULT_OK. The adapter and view holders read the shared dataList by position.
 */
package com.taltaro.module_course.ui.video_offline;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.adapter.EmptyAdapter;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseFragment;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.Course;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Description：离线下载-已下载页面
 */
public class VideoOfflineDownloadedFragment extends BaseFragment implements VideoOfflineActivity.Refresh {
    /**
     * Rebuilt by query and trimmed in place by the delete dialog; the adapter reads it directly.
     */
    private List<Model> dataList = new ArrayList<>();

    /**
     * Set in initView and used as the Glide context when rows are bound.
     */
    private VideoOfflineActivity activity;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is built once and reused on later calls.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_video_offline_downloaded, container, false);
            initView();
            executeCallback();
        }
        return root;
    }

    private void initView() {
        recyclerView = root.findViewById(R.id.recyclerView);
        activity = (VideoOfflineActivity) getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Loads data as soon as the list exists, so the first display needs no tab refresh.
        query();
    }

    @Override
    public void refresh() {
        query();
    }

    private void query() {
        // Cleared first so repeated refreshes do not duplicate courses.
        dataList.clear();
        List<Course> list = AppDao.roomDB.courseDao().queryAll();
        for (Course course : list) {
            // num starts at 0 on each converted model, so a course with no video ids is dropped
            // below.
            Model model = toModel(course);
            if (CommonUtil.isNotEmptyStr(model.videos)) {
                // The stored list is comma separated, so "12,15,20" gives three ids whose stored
                // rows are counted.
                String[] arr = model.videos.split(",");
                Timber.d(">>>>>>>>>> %s", Arrays.toString(arr));
                int num = 0;
                //按每批500个分批查询
                if (arr.length > 500) {
                    List<List<String>> arrList = new ArrayList<>();
                    List<String> list2 = null;
                    int j = 0;
                    for (String s : arr) {
                        if (j == 500) j = 0;
                        if (j == 0) {
                            list2 = new ArrayList<>();
                            arrList.add(list2);
                        }
                        list2.add(s);
                        j++;
                    }
                    for (List<String> list1 : arrList) {
                        num += AppDao.roomDB.videoDao().queryCount(ListUtil.map(list1, DataUtil::castInt));
                    }
                } else {
                    num = AppDao.roomDB.videoDao().queryCount(ListUtil.map(ListUtil.toList(arr), DataUtil::castInt));
                }
                model.setNum(num);
            }
            // Courses whose ids match no stored rows are left out of the list.
            if (model.getNum() > 0) {
                dataList.add(model);
            }
        }
        // refresh can arrive before onCreateView; dataList is still filled, and initView queries
        // again once the view exists.
        if (recyclerView == null) return;
        // A new adapter is set each time, switching between the empty-state view and the course
        // list.
        if (dataList.isEmpty()) {
            recyclerView.setAdapter(new EmptyAdapter(getContext(), R.mipmap.video_nodata, "暂无已下载视频"));
        } else {
            recyclerView.setAdapter(new Adapter());
        }
        Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
    }

    private Model toModel(Course course) {
        // A JSON round trip copies the Course fields into a Model, which adds the counter field.
        return GsonUtil.get().fromJson(GsonUtil.get().toJson(course), Model.class);
    }

    /**
     * A course plus the stored video count shown as its row hint.
     */
    class Model extends Course {
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    class Adapter extends RecyclerView.Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_video_offline_downloaded, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Model model = dataList.get(position);
            holder.title.setText(model.courseName);
            // For example num 3 shows 3个视频.
            holder.hint.setText(String.format("%s个视频", model.getNum()));
            Glide.with(activity)
                    .load(CommonUtil.getImageUrl(model.coverUrl, null, null))
                    .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))
                    .into(holder.image);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView hint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.text_title);
            hint = itemView.findViewById(R.id.text_hint);
            itemView.setOnClickListener(v -> {
                // -1 means the row no longer has an adapter position, so the tap is ignored.
                int p = getAdapterPosition();
                if (p == -1) return;
                Model model = dataList.get(p);
                // Version 1 courses open a different player route than every other version,
                // including null.
                if (model.version != null && model.version == 1) {
                    Routerfit.register(RouterApi.class).launchVideoOfflineDownloadPlay1(dataList.get(getAdapterPosition()).courseId, new ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Object data) {
                            // The list is reloaded only when the player reports RESULT_OK.
                            if (resultCode == Activity.RESULT_OK) {
                                //刷新
                                refresh();
                            }
                        }
                    });
                } else {
                    Routerfit.register(RouterApi.class).launchVideoOfflineDownloadPlay(dataList.get(getAdapterPosition()).courseId, new ActivityCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Object data) {
                            if (resultCode == Activity.RESULT_OK) {
                                //刷新
                                refresh();
                            }
                        }
                    });
                }
            });
            itemView.setOnLongClickListener(v -> {
                int p = getAdapterPosition();
                if (p == -1) return false;
                Model target = dataList.get(p);
                MyAlertDialog dialog = new MyAlertDialog(getActivity());
                dialog.setMessage("确认删除当前课程及该课程下的所有的视频？")
                        .setPositiveButton("删除", (dialog1, which) -> {
                            // The course was captured when the dialog opened; the dialog may confirm
                            // after the list changed, so its current index is looked up again.
                            int idx = ListUtil.findFirstIndex(dataList, m -> Objects.equals(m.courseId, target.courseId)
                                    && Objects.equals(m.version, target.version));
                            // The course left the list while the dialog was open, so nothing is
                            // deleted.
                            if (idx == -1) return;
                            // Deletes the state 1 videos of every stored course matching both id
                            // and version, which drops each such course row once its video list
                            // empties.
                            VideoOfflineActivity.delCourseFromDB(dataList.get(idx).courseId, dataList.get(idx).version);
                            dataList.remove(idx);
                            // An empty list triggers query, which swaps in the empty-state
                            // adapter; otherwise the current adapter redraws from the trimmed
                            // list.
                            if (dataList.isEmpty()) {
                                query();
                            } else {
                                Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                            }
                        })
                        .setCancelButton()
                        .show();
                // Returning true consumes the long press so the click listener does not also
                // fire.
                return true;
            });
        }
    }

    @Override
    protected String analyticsName() {
        // Returns the fully qualified class name.
        return getClass().getName();
    }
}
