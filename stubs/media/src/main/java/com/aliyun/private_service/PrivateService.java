// Stand-in for the Aliyun player SDK's com.aliyun.private_service.PrivateService: takes the key
// file for encrypted downloads. The stand-in downloader writes plain files, so the file is only
// checked for.
package com.aliyun.private_service;

import android.content.Context;

import com.cicada.player.utils.Logger;

import java.io.File;

public class PrivateService {
    public static void initService(Context context, String path) {
        boolean found = path != null && new File(path).isFile();
        Logger.log(found ? Logger.LogLevel.AF_LOG_LEVEL_INFO : Logger.LogLevel.AF_LOG_LEVEL_WARNING,
                (found ? "key file set: " : "key file missing: ") + path);
    }
}
