package com.taltaro.module_update.provider;

import androidx.core.content.FileProvider;

/**
 * App更新安装apk使用的FileProvider
 */
public class InstallFileProvider extends FileProvider {
}
