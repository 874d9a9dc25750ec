/*
 * Declares the questions update-handling code asks of an update offer;
 * CheckAppVersionEntity.AppVersion implements it.
 */
package com.taltaro.lib_common.entity.update;

public interface IBaseUpdateEntity {

  boolean forceAppUpdate();
  int getAppVersionCode();
  String getAppVersionName();
  String getAppApkUrl();
  String getAppApkSize();
  String getAppUpdateLog();
  boolean hasNewApp();
  boolean autoDownloadBackground();
  String getFileMd5Check();

}
