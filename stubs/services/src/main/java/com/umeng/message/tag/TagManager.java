// Stand-in for the Umeng push SDK's com.umeng.message.tag.TagManager. Tags are bound on the push server,
// which is not reachable here, so every call reports failure.
package com.umeng.message.tag;

public class TagManager {

    public interface TCallBack {
        void onMessage(boolean isSuccess, Result result);
    }

    public static class Result {
        public String status;
        public String errors;

        Result(String status, String errors) {
            this.status = status;
            this.errors = errors;
        }
    }

    public void addTags(TCallBack callBack, String... tags) {
        if (callBack != null) callBack.onMessage(false, new Result("fail", "push server not reachable from this device"));
    }
}
