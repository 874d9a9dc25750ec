/*
 * Holds configuration data that Gson fills from JSON: a root object with nested static classes for
 * an upgrade offer, activity popups and tab icons, a set of SDK identifiers and feature switches.
 * Fields without @SerializedName use their own names as JSON keys. Fields with an initializer keep
 * that value when the key is absent, because every class here except AppVersion has an implicit
 * no-arg constructor for Gson to run. AppVersion is the only part with logic: it implements
 * IBaseUpdateEntity so update code can ask whether a different version is offered and whether it
 * is forced. It is also Parcelable, so it can be passed between Android components.
 */
package com.taltaro.lib_common.entity.update;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckAppVersionEntity {

  /**
   * Boxed, so it stays null when the key is absent, which tells a missing value apart from 0;
   * unboxing it without a null check throws NullPointerException.
   */
  private Integer close_sensors;
  /**
   * Typed as Object, so Gson fills each element with its generic types: maps for JSON objects,
   * lists for arrays, and strings, doubles or booleans for scalars.
   */
  private List<Object> sign_arr;
  private TxSdkInfo tx_sdk_info;
  /**
   * Primitive int, so an absent key leaves 0, which cannot be told apart from an explicit 0.
   */
  private int is_close_subscribe;
  private int is_close_html_handle;

  public int getIs_close_html_handle() {
    return is_close_html_handle;
  }

  public void setIs_close_html_handle(int is_close_html_handle) {
    this.is_close_html_handle = is_close_html_handle;
  }

  /**
   * Read from the camel-case key hostConfig, unlike the snake-case keys around it; null when the
   * key is absent.
   */
  private HostConfigEntity hostConfig;
  /**
   * Null when the key config_info is absent; the defaults inside ConfigInfo apply only when the
   * object itself is present.
   */
  private CheckAppVersionEntity.ConfigInfo config_info;

  public HostConfigEntity getHostConfig() {
    return hostConfig;
  }

  public void setHostConfig(HostConfigEntity hostConfig) {
    this.hostConfig = hostConfig;
  }

  /**
   * Read from the key upgrade, which holds a whole object; AppVersion has an int field of the same
   * name inside it, so the two meanings must not be confused.
   */
  private CheckAppVersionEntity.AppVersion upgrade;

  public AppVersion getUpgrade() {
    return upgrade;
  }

  public void setUpgrade(AppVersion upgrade) {
    this.upgrade = upgrade;
  }

  /**
   * Read from the JSON key activity and null when that key is absent.
   */
  private Celebration activity;

  /**
   * The annotation names the same key as the field, so renaming the field will not change the JSON
   * key.
   */
  @SerializedName("PAGERECORDER")
  private String PAGERECORDER;

  /**
   * Boxed like close_sensors, so it is null rather than false when absent.
   */
  private Boolean dataReport;

  /**
   * Starts at 1 when the key is absent, because Gson runs the field initializer through the
   * implicit no-arg constructor; an explicit value in the JSON overwrites it.
   */
  private int oppo_ocpx = 1;

  /**
   * 活动配置
   */
  public static class Celebration {

    /**
     * hover and popup share one declaration and have no annotation, so they map to the keys hover
     * and popup; each has the same PopupBean shape as the hoverMap entries and appStart.
     */
    private PopupBean hover, popup;
    @SerializedName("hoverMap")
    private ArrayList<PopupBean> hoverMap;
    @SerializedName("appStart")
    private PopupBean appStart;

    public PopupBean getHover() {
      return hover;
    }

    public void setHover(PopupBean hover) {
      this.hover = hover;
    }

    public PopupBean getPopup() {
      return popup;
    }

    public void setPopup(PopupBean popup) {
      this.popup = popup;
    }

    public ArrayList<PopupBean> getHoverMap() {
      return hoverMap;
    }

    public void setHoverMap(ArrayList<PopupBean> hoverMap) {
      this.hoverMap = hoverMap;
    }

    public PopupBean getAppStart() {
      return appStart;
    }

    public void setAppStart(PopupBean appStart) {
      this.appStart = appStart;
    }

    @SerializedName("appUiConfig")
    private AppUiConfigBean appUiConfig;

    public AppUiConfigBean getAppUiConfig() {
      return appUiConfig;
    }

    public void setAppUiConfig(AppUiConfigBean appUiConfig) {
      this.appUiConfig = appUiConfig;
    }

    @SerializedName("locationInfo")
    private LocationInfo locationInfo;

    public LocationInfo getLocationInfo() {
      return locationInfo;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
      this.locationInfo = locationInfo;
    }

    /**
     * Plain int with no initializer, so an absent key reads as 0.
     */
    private int professionId;

    public int getProfessionId() {
      return professionId;
    }

    public void setProfessionId(int professionId) {
      this.professionId = professionId;
    }

    @SerializedName("shopWeb")
    private ShopWeb shopWeb;

    public ShopWeb getShopWeb() {
      return shopWeb;
    }

    public void setShopWeb(ShopWeb shopWeb) {
      this.shopWeb = shopWeb;
    }

    @SerializedName("tabIcon")
    private TabIcon tabIcon;

    public TabIcon getTabIcon() {
      return tabIcon;
    }

    public void setTabIcon(TabIcon tabIcon) {
      this.tabIcon = tabIcon;
    }

    /**
     * Colors and images are kept as raw strings for the selected and unselected states, each with
     * a normal and a dark variant; beginTime and endTime stay unparsed strings that nothing in
     * this class checks or compares.
     */
    public static class TabIcon{
      @SerializedName("colorUnSelect")
      private String colorUnSelect;
      @SerializedName("colorSelect")
      private String colorSelect;
      @SerializedName("colorDarkUnSelect")
      private String colorDarkUnSelect;
      @SerializedName("colorDarkSelect")
      private String colorDarkSelect;
      @SerializedName("beginTime")
      private String beginTime;
      @SerializedName("endTime")
      private String endTime;
      @SerializedName("icons")
      private ArrayList<Icon> icons;

      public String getColorUnSelect() {
        return colorUnSelect;
      }

      public void setColorUnSelect(String colorUnSelect) {
        this.colorUnSelect = colorUnSelect;
      }

      public String getColorSelect() {
        return colorSelect;
      }

      public void setColorSelect(String colorSelect) {
        this.colorSelect = colorSelect;
      }

      public String getColorDarkUnSelect() {
        return colorDarkUnSelect;
      }

      public void setColorDarkUnSelect(String colorDarkUnSelect) {
        this.colorDarkUnSelect = colorDarkUnSelect;
      }

      public String getColorDarkSelect() {
        return colorDarkSelect;
      }

      public void setColorDarkSelect(String colorDarkSelect) {
        this.colorDarkSelect = colorDarkSelect;
      }

      public String getBeginTime() {
        return beginTime;
      }

      public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
      }

      public String getEndTime() {
        return endTime;
      }

      public void setEndTime(String endTime) {
        this.endTime = endTime;
      }

      public ArrayList<Icon> getIcons() {
        return icons;
      }

      public void setIcons(ArrayList<Icon> icons) {
        this.icons = icons;
      }

      /**
       * Describes one icon entry; position has no annotation, so it is read from the key position
       * and is 0 when absent.
       */
      public static class Icon{
        @SerializedName("imageUnSelect")
        private String imageUnSelect;
        @SerializedName("imageSelect")
        private String imageSelect;
        @SerializedName("imageDarkUnSelect")
        private String imageDarkUnSelect;
        @SerializedName("imageDarkSelect")
        private String imageDarkSelect;
        @SerializedName("text")
        private String text;

        private int position;

        public int getPosition() {
          return position;
        }

        public void setPosition(int position) {
          this.position = position;
        }

        public String getImageUnSelect() {
          return imageUnSelect;
        }

        public void setImageUnSelect(String imageUnSelect) {
          this.imageUnSelect = imageUnSelect;
        }

        public String getImageSelect() {
          return imageSelect;
        }

        public void setImageSelect(String imageSelect) {
          this.imageSelect = imageSelect;
        }

        public String getImageDarkUnSelect() {
          return imageDarkUnSelect;
        }

        public void setImageDarkUnSelect(String imageDarkUnSelect) {
          this.imageDarkUnSelect = imageDarkUnSelect;
        }

        public String getImageDarkSelect() {
          return imageDarkSelect;
        }

        public void setImageDarkSelect(String imageDarkSelect) {
          this.imageDarkSelect = imageDarkSelect;
        }

        public String getText() {
          return text;
        }

        public void setText(String text) {
          this.text = text;
        }
      }
    }

    /**
     * A URL with begin and end times, all kept as unvalidated strings.
     */
    public static class ShopWeb{
      @SerializedName("url")
      private String url;
      @SerializedName("beginTime")
      private String beginTime;
      @SerializedName("endTime")
      private String endTime;

      public String getUrl() {
        return url;
      }

      public void setUrl(String url) {
        this.url = url;
      }

      public String getBeginTime() {
        return beginTime;
      }

      public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
      }

      public String getEndTime() {
        return endTime;
      }

      public void setEndTime(String endTime) {
        this.endTime = endTime;
      }
    }

    public static class LocationInfo{
      /**
       * Starts at 1, so an omitted isOpen reads as 1 rather than the 0 that AppUiConfigBean gives.
       */
      private int isOpen = 1;

      public int getIsOpen() {
        return isOpen;
      }

      public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
      }

      /**
       * Used only when the JSON omits interval; any value sent replaces it.
       */
      private int interval = 2592000;

      public int getInterval() {
        return interval;
      }

      public void setInterval(int interval) {
        this.interval = interval;
      }
    }

    /**
     * isOpen has no initializer here, so an absent key gives 0.
     */
    public static class AppUiConfigBean{
      private int isOpen;
      private String beginTime;
      private String endTime;

      public int getIsOpen() {
        return isOpen;
      }

      public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
      }

      public String getBeginTime() {
        return beginTime;
      }

      public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
      }

      public String getEndTime() {
        return endTime;
      }

      public void setEndTime(String endTime) {
        this.endTime = endTime;
      }
    }

    /**
     * Shared shape for hover, popup, appStart and each hoverMap entry; ids and times are kept as
     * strings, so readers must parse them, while kefu, show_time and skip_time are ints that
     * default to 0.
     */
    public static class PopupBean {
      /**
       * Reuses the JumpExtend type from BannerBean, so a change to that type changes how this key
       * parses here.
       */
      private BannerBean.JumpExtend jump_extend;
      private String type_name;
      private String power_id;
      private String power_course_id;
      private int kefu;

      private String jump_type;
      private String course_id;
      private String live_id;
      private String start_time;
      private String end_time;
      private String cover_url;
      private String status;
      private String name;
      private String vip_course_id;
      private String vip_profession_id;
      private String cover_url_ipad;

      private String subject_id;

      private String profession_id;
      private String product_id;

      public BannerBean.JumpExtend getJump_extend() {
        return jump_extend;
      }

      public void setJump_extend(BannerBean.JumpExtend jump_extend) {
        this.jump_extend = jump_extend;
      }

      public String getType_name() {
        return type_name;
      }

      public void setType_name(String type_name) {
        this.type_name = type_name;
      }

      public String getPower_id() {
        return power_id;
      }

      public void setPower_id(String power_id) {
        this.power_id = power_id;
      }

      public String getPower_course_id() {
        return power_course_id;
      }

      public void setPower_course_id(String power_course_id) {
        this.power_course_id = power_course_id;
      }

      public int getKefu() {
        return kefu;
      }

      public void setKefu(int kefu) {
        this.kefu = kefu;
      }

      private String url;
      private String reset;

      public String getJump_type() {
        return jump_type;
      }

      public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
      }

      public String getSubject_id() {
        return subject_id;
      }

      public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
      }

      public String getProfession_id() {
        return profession_id;
      }

      public void setProfession_id(String profession_id) {
        this.profession_id = profession_id;
      }

      public String getProduct_id() {
        return product_id;
      }

      public void setProduct_id(String product_id) {
        this.product_id = product_id;
      }

      public String getUrl() {
        return url;
      }

      public void setUrl(String url) {
        this.url = url;
      }

      public String getCourse_id() {
        return course_id;
      }

      public void setCourse_id(String course_id) {
        this.course_id = course_id;
      }

      public String getLive_id() {
        return live_id;
      }

      public void setLive_id(String live_id) {
        this.live_id = live_id;
      }

      public String getStart_time() {
        return start_time;
      }

      public void setStart_time(String start_time) {
        this.start_time = start_time;
      }

      public String getEnd_time() {
        return end_time;
      }

      public void setEnd_time(String end_time) {
        this.end_time = end_time;
      }

      public String getCover_url() {
        return cover_url;
      }

      public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
      }

      public String getReset() {
        return reset;
      }

      public void setReset(String reset) {
        this.reset = reset;
      }

      public String getStatus() {
        return status;
      }

      public void setStatus(String status) {
        this.status = status;
      }

      public String getName() {
        return name;
      }

      public void setName(String name) {
        this.name = name;
      }

      public String getVip_course_id() {
        return vip_course_id;
      }

      public void setVip_course_id(String vip_course_id) {
        this.vip_course_id = vip_course_id;
      }

      public String getVip_profession_id() {
        return vip_profession_id;
      }

      public void setVip_profession_id(String vip_profession_id) {
        this.vip_profession_id = vip_profession_id;
      }

      public String getCover_url_ipad() {
        return cover_url_ipad;
      }

      public void setCover_url_ipad(String cover_url_ipad) {
        this.cover_url_ipad = cover_url_ipad;
      }

      private int show_time;

      public int getShow_time() {
        return show_time;
      }

      public void setShow_time(int show_time) {
        this.show_time = show_time;
      }

      private int skip_time;

      public int getSkip_time() {
        return skip_time;
      }

      public void setSkip_time(int skip_time) {
        this.skip_time = skip_time;
      }

      public String getAttach() {
        return attach;
      }

      public void setAttach(String attach) {
        this.attach = attach;
      }

      /**
       * Declared after its accessors but mapped like the other fields, from the key attach.
       */
      private String attach;
    }
  }

  /**
   * Adapts the upgrade object to IBaseUpdateEntity: only the flag, version, URL and remark come
   * from the server, and the version code, size, background download and checksum answers are
   * fixed constants.
   */
  public static class AppVersion implements IBaseUpdateEntity, Parcelable {

    /**
     * create_time is not exposed through the interface, but it still travels through the parcel.
     */
    private String url, version, remark, create_time;
    private int upgrade;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: url, version, upgrade,
     * create_time, remark. Reordering one side without the other shifts every later value.
     */
    protected AppVersion(Parcel in) {
      url = in.readString();
      version = in.readString();
      upgrade = in.readInt();
      create_time = in.readString();
      remark = in.readString();
    }

    // an upgrade flag of 0 means the update is mandatory
    @Override public boolean forceAppUpdate() {
      // Any other value, such as 1, makes the update optional.
      return upgrade == 0;
    }

    /**
     * Fixed at 0; hasNewApp compares version names instead of codes.
     */
    @Override public int getAppVersionCode() {
      return 0;
    }

    @Override public String getAppVersionName() {
      // Adds a lower-case v unless the name already starts with v or V, checked
      // case-insensitively: 1.2.0 becomes v1.2.0, while V1.2.0 is returned unchanged. version must
      // be non-null here.
      return version.toLowerCase().startsWith("v") ? version : ("v" + version);
    }

    @Override public String getAppApkUrl() {
      return url;
    }

    @Override public String getAppApkSize() {
      // No size field exists in this class, so the value is the fixed string 0.
      return "0";
    }

    @Override public String getAppUpdateLog() {
      return remark;
    }

    @Override public boolean hasNewApp() {
      // True when the server sent a non-empty version that differs in any way from the name given
      // by AppUtils.getAppInfo(); compareTo returns 0 only for identical strings, so a server 1.9
      // against a local 2.0 also gives true, as does v2.0 against 2.0.
      return !TextUtils.isEmpty(version) && version.compareTo(AppUtils.getAppInfo().getVersionName()) != 0;
    }

    @Override public boolean autoDownloadBackground() {
      // Always false, so this object never asks for a background download.
      return false;
    }

    @Override public String getFileMd5Check() {
      // No checksum is supplied, so callers receive null.
      return null;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override public int describeContents() {
      return 0;
    }

    /**
     * Adding a field means writing it here and reading it in the Parcel constructor at the same
     * position.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(url);
      dest.writeString(version);
      dest.writeInt(upgrade);
      dest.writeString(create_time);
      dest.writeString(remark);
    }

    /**
     * Android rebuilds AppVersion from a parcel through this static field, which every Parcelable
     * class must declare under the name CREATOR.
     */
    public static final Creator<AppVersion> CREATOR = new Creator<AppVersion>() {
      @Override public AppVersion createFromParcel(Parcel in) {
        return new AppVersion(in);
      }

      @Override public AppVersion[] newArray(int size) {
        return new AppVersion[size];
      }
    };
  }

  /**
   * Returns null when the key was absent.
   */
  public Integer getClose_sensors() {
    return close_sensors;
  }

  public List<Object> getSign_arr() {
    return sign_arr;
  }

  public Celebration getActivity() {
    return activity;
  }

  public void setActivity(Celebration activity) {
    this.activity = activity;
  }

  public String getPAGERECORDER() {
    return PAGERECORDER;
  }

  public void setPAGERECORDER(String pagerecorder) {
    PAGERECORDER = pagerecorder;
  }

  public Boolean getDataReport() {
    return dataReport;
  }

  public void setDataReport(Boolean dataReport) {
    this.dataReport = dataReport;
  }

  public void setClose_sensors(Integer close_sensors) {
    this.close_sensors = close_sensors;
  }

  public void setSign_arr(List<Object> sign_arr) {
    this.sign_arr = sign_arr;
  }

  public TxSdkInfo getTx_sdk_info() {
    return tx_sdk_info;
  }

  public void setTx_sdk_info(TxSdkInfo tx_sdk_info) {
    this.tx_sdk_info = tx_sdk_info;
  }

  public int getIs_close_subscribe() {
    return is_close_subscribe;
  }

  public void setIs_close_subscribe(int is_close_subscribe) {
    this.is_close_subscribe = is_close_subscribe;
  }

  public CheckAppVersionEntity.ConfigInfo getConfig_info() {
    return config_info;
  }

  public void setConfig_info(CheckAppVersionEntity.ConfigInfo config_info) {
    this.config_info = config_info;
  }

  /**
   * Returns 1 when the key was absent, because of the field initializer.
   */
  public int getOppo_ocpx() {
    return oppo_ocpx;
  }

  public void setOppo_ocpx(int oppo_ocpx) {
    this.oppo_ocpx = oppo_ocpx;
  }

  /**
   * Holds six string ids read from keys that match the field names and keeps them exactly as sent.
   */
  public static class TxSdkInfo {

    private String tx_app_id;
    private String tx_apns_id_vivo;
    private String tx_apns_id_huawei;
    private String tx_apns_id_oppo;
    private String tx_apns_id_xiaomi;
    private String tx_apns_id_meizu;

    public String getTx_app_id() {
      return tx_app_id;
    }

    public void setTx_app_id(String tx_app_id) {
      this.tx_app_id = tx_app_id;
    }

    public String getTx_apns_id_vivo() {
      return tx_apns_id_vivo;
    }

    public void setTx_apns_id_vivo(String tx_apns_id_vivo) {
      this.tx_apns_id_vivo = tx_apns_id_vivo;
    }

    public String getTx_apns_id_huawei() {
      return tx_apns_id_huawei;
    }

    public void setTx_apns_id_huawei(String tx_apns_id_huawei) {
      this.tx_apns_id_huawei = tx_apns_id_huawei;
    }

    public String getTx_apns_id_oppo() {
      return tx_apns_id_oppo;
    }

    public void setTx_apns_id_oppo(String tx_apns_id_oppo) {
      this.tx_apns_id_oppo = tx_apns_id_oppo;
    }

    public String getTx_apns_id_xiaomi() {
      return tx_apns_id_xiaomi;
    }

    public void setTx_apns_id_xiaomi(String tx_apns_id_xiaomi) {
      this.tx_apns_id_xiaomi = tx_apns_id_xiaomi;
    }

    public String getTx_apns_id_meizu() {
      return tx_apns_id_meizu;
    }

    public void setTx_apns_id_meizu(String tx_apns_id_meizu) {
      this.tx_apns_id_meizu = tx_apns_id_meizu;
    }
  }

  /**
   * Switch defaults apply when a key is missing: is_open_course_check and is_open_video_screenshot
   * start at 1, while is_open_copy and both video recording flags start at 0; any value sent in
   * the JSON overrides them.
   */
  public static class ConfigInfo {

    private int is_open_course_check = 1;
    private int is_open_copy;
    private int is_open_video_recording = 0;
    private int is_open_video_recording_before_android8 = 0;
    private int is_open_video_screenshot = 1;

    public int getIs_open_course_check() {
      return is_open_course_check;
    }

    public void setIs_open_course_check(int is_open_course_check) {
      this.is_open_course_check = is_open_course_check;
    }

    public int getIs_open_copy() {
      return is_open_copy;
    }

    public void setIs_open_copy(int is_open_copy) {
      this.is_open_copy = is_open_copy;
    }

    private MaterialEntranceConfig material_entrance_config;

    public MaterialEntranceConfig getMaterial_entrance_config() {
      return material_entrance_config;
    }

    public void setMaterial_entrance_config(MaterialEntranceConfig material_entrance_config) {
      this.material_entrance_config = material_entrance_config;
    }

    /**
     * cash_status and is_web default to 0 when absent, and cash_desc and fx_url are null then.
     */
    public static class MaterialEntranceConfig {

      private int cash_status;
      private int is_web;
      private String cash_desc;
      private String fx_url;

      public int getCash_status() {
        return cash_status;
      }

      public void setCash_status(int cash_status) {
        this.cash_status = cash_status;
      }

      public int getIs_web() {
        return is_web;
      }

      public void setIs_web(int is_web) {
        this.is_web = is_web;
      }

      public String getCash_desc() {
        return cash_desc;
      }

      public void setCash_desc(String cash_desc) {
        this.cash_desc = cash_desc;
      }

      public String getFx_url() {
        return fx_url;
      }

      public void setFx_url(String fx_url) {
        this.fx_url = fx_url;
      }
    }



    public int getIs_open_video_recording() {
      return is_open_video_recording;
    }

    public void setIs_open_video_recording(int is_open_video_recording) {
      this.is_open_video_recording = is_open_video_recording;
    }

    public int getIs_open_video_recording_before_android8() {
      return is_open_video_recording_before_android8;
    }

    public void setIs_open_video_recording_before_android8(int is_open_video_recording_before_android8) {
      this.is_open_video_recording_before_android8 = is_open_video_recording_before_android8;
    }

    public int getIs_open_video_screenshot() {
      return is_open_video_screenshot;
    }

    public void setIs_open_video_screenshot(int is_open_video_screenshot) {
      this.is_open_video_screenshot = is_open_video_screenshot;
    }
  }
}
