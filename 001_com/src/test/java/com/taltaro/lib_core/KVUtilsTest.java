package com.taltaro.lib_core;

import static org.junit.Assert.assertEquals;

import com.taltaro.lib_core.utils.KVUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A stored value is read back under its key, in its stored type; a missing key gives the default.
 */
@RunWith(RobolectricTestRunner.class)
public class KVUtilsTest {

    @Test
    public void storedValueReadBackElseDefault() {
        KVUtils.init(RuntimeEnvironment.getApplication());
        KVUtils.put("key_user_select_subject_id", 12);
        KVUtils.put("key_auth_token", "token-1");
        KVUtils.put("key_show_private_policy", false);

        assertEquals(12, (int) KVUtils.get("key_user_select_subject_id", 0));
        assertEquals("token-1", KVUtils.get("key_auth_token", ""));
        assertEquals(false, KVUtils.get("key_show_private_policy", true));
        assertEquals(-1, (int) KVUtils.get("key_not_stored", -1));

        KVUtils.removeValue("key_auth_token");
        assertEquals("", KVUtils.get("key_auth_token", ""));
    }
}
