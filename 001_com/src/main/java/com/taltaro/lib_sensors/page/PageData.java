package com.taltaro.lib_sensors.page;

import java.util.HashMap;

/**
 * Catalogue of pages for page tracking. Each constant is one shared instance, so changing its
 * public fields or calling setAttach on it affects every caller that uses it. The leading digit of
 * pageCode groups pages by area, as the trailing markers show: 1xxx question bank, 2xxx courses,
 * 3xxx mall, 4xxx and 5069 "mine", 6xxx class, 8xxx common. Codes are not unique: 4018 is used by
 * three constants that differ only in name and attach.
 */
public class PageData {
    //题库首页
    public static final PageData PAGE_1001 = new PageData("题库首页", 1001, true/*题库*/);
    //题库科目选择
    public static final PageData PAGE_1002 = new PageData("题库科目选择", 1002, true/*题库*/);
    //章节练习列表
    public static final PageData PAGE_1003 = new PageData("章节练习列表", 1003/*题库*/);
    //模拟试卷列表
    public static final PageData PAGE_1004 = new PageData("模拟试卷列表", 1004/*题库*/);
    //历年真题列表
    public static final PageData PAGE_1005 = new PageData("历年真题列表", 1005/*题库*/);
    //VIP押题列表
    public static final PageData PAGE_1006 = new PageData("VIP押题列表", 1006/*题库*/);
    //智能题库首页
    public static final PageData PAGE_1007 = new PageData("智能题库首页", 1007/*题库*/);
    //每日一练首页
    public static final PageData PAGE_1008 = new PageData("每日一练首页", 1008/*题库*/);
    //题库错题本
    public static final PageData PAGE_1011 = new PageData("题库错题本", 1011, true/*题库*/);
    //题库收藏
    public static final PageData PAGE_1016 = new PageData("题库收藏", 1016, true/*题库*/);
    //错题本-章节练习
    public static final PageData PAGE_1012 = new PageData("题库错题本/章节练习", 1012/*题库*/);
    //错题本-模拟试卷
    public static final PageData PAGE_1013 = new PageData("题库错题本/模拟试卷", 1013/*题库*/);
    //错题本-历年真题
    public static final PageData PAGE_1014 = new PageData("题库错题本/历年真题", 1014/*题库*/);
    //错题本-VIP押题
    public static final PageData PAGE_1015 = new PageData("题库错题本/VIP押题", 1015/*题库*/);
    //收藏-章节练习
    public static final PageData PAGE_1017 = new PageData("题库收藏/章节练习", 1017/*题库*/);
    //收藏-模拟试卷
    public static final PageData PAGE_1018 = new PageData("题库收藏/模拟试卷", 1018/*题库*/);
    //收藏-历年真题
    public static final PageData PAGE_1019 = new PageData("题库收藏/历年真题", 1019/*题库*/);
    //收藏-VIP押题
    public static final PageData PAGE_1020 = new PageData("题库收藏/VIP押题", 1020/*题库*/);
    //直播间
    public static final PageData PAGE_1026 = new PageData("直播间", 1026, true/*题库*/);
    //做题页面
    public static final PageData PAGE_1031 = new PageData("章节练习列表/章节练习/做题页面", 1031/*题库*/);
    /**
     * Answering pages for each list type get their own code. The name is the navigation path from
     * the list to the answering page, separated by slashes.
     */
    public static final PageData PAGE_1032 = new PageData("模拟试卷列表/模拟试卷/做题页面", 1032/*题库*/);
    public static final PageData PAGE_1033 = new PageData("历年真题列表/历年真题/做题页面", 1033/*题库*/);
    public static final PageData PAGE_1034 = new PageData("VIP押题列表/VIP押题/做题页面", 1034/*题库*/);
    public static final PageData PAGE_1035 = new PageData("智能题库首页/智能题库/考点练习", 1035/*题库*/);
    public static final PageData PAGE_1036 = new PageData("智能题库首页/智能题库/周测", 1036/*题库*/);
    public static final PageData PAGE_1037 = new PageData("每日一练首页/做题页面", 1037/*题库*/);
    public static final PageData PAGE_1039 = new PageData("错题本/做题页面", 1039/*题库*/);
    public static final PageData PAGE_1040 = new PageData("收藏/做题页面", 1040/*题库*/);
    /**
     * Uses the two-argument constructor like its neighbours, so isTrack stays false.
     */
    public static final PageData PAGE_1041 = new PageData("单个试卷做题", 1041/*题库*/);
    //我的课程
    public static final PageData PAGE_2001 = new PageData("我的课程", 2001, true/*课程*/);
    //中转页/课程列表
    public static final PageData PAGE_2002 = new PageData("中转页/课程列表", 2002, true/*课程*/);
    //中转页/课程详情
    public static final PageData PAGE_2003 = new PageData("中转页/课程列表/课程详情", 2003, true/*课程*/);
    //我的课程/课程详情/评价
    public static final PageData PAGE_2004 = new PageData("我的课程/课程详情/评价", 2004, true/*课程*/);
    //我的课程/课程详情/分享/榜单
    public static final PageData PAGE_2005 = new PageData("我的课程/课程详情/分享/榜单", 2005, true/*课程*/);
    //视频播放页/视频播放
    public static final PageData PAGE_2006 = new PageData("视频播放页/视频播放", 2006, true/*课程*/);
    //我的课程/课程详情/视频播放/下载讲义
    public static final PageData PAGE_2007 = new PageData("我的课程/课程详情/视频播放/下载讲义", 2007, true/*课程*/);
    //我的课程/会员主页
    public static final PageData PAGE_2008 = new PageData("我的课程/会员主页", 2008, true/*课程*/);
    //会员标签搜索页面
    public static final PageData PAGE_2009 = new PageData("会员标签搜索页面", 2009/*课程*/);
    //我的课程/课程详情/视频播放/投屏
    public static final PageData PAGE_2010 = new PageData("我的课程/课程详情/视频播放/投屏", 2010/*课程*/);
    //我的课程/课程详情/视频播放/随堂练习
    public static final PageData PAGE_2012 = new PageData("我的课程/课程详情/视频播放/随堂练习", 2012/*课程*/);
    //商城首页
    public static final PageData PAGE_3001 = new PageData("商城/商城首页", 3001, true/*商城*/);
    //商品详情页
    public static final PageData PAGE_3002 = new PageData("商城详情/商品详情", 3002/*商城*/);
    //购物车
    public static final PageData PAGE_3003 = new PageData("购物车", 3003/*商城*/);
    //预订单页面
    public static final PageData PAGE_3004 = new PageData("预订单页面/预订单", 3004, true/*商城*/);
    //商品详情试听页
    public static final PageData PAGE_3006 = new PageData("商品详情试听页", 3006, true/*商城*/);
    //商城科目选择
    public static final PageData PAGE_3009 = new PageData("商城科目选择", 3009, true/*商城*/);
    //商城子页面
    public static final PageData PAGE_3010 = new PageData("商城子页面", 3010, true/*商城*/);
    //我的主页/我的
    public static final PageData PAGE_4001 = new PageData("我的主页/我的", 4001, true/*我的*/);
    //个人资料
    public static final PageData PAGE_4002 = new PageData("个人资料", 4002/*我的*/);
    //学习目标
    public static final PageData PAGE_4003 = new PageData("学习目标", 4003/*我的*/);
    //已报考
    public static final PageData PAGE_4004 = new PageData("已报考", 4004/*我的*/);
    //离线下载
    public static final PageData PAGE_4005 = new PageData("离线下载", 4005/*我的*/);
    //离线下载播放页 旧
    public static final PageData PAGE_4006 = new PageData("离线下载播放页 旧", 4006/*我的*/);
    //离线下载播放页 新
    public static final PageData PAGE_4007 = new PageData("离线下载播放页 新", 4007/*我的*/);
    //我的订单/订单列表
    public static final PageData PAGE_4008 = new PageData("我的订单/订单列表", 4008/*我的*/);
    //我的消息
    public static final PageData PAGE_4009 = new PageData("我的消息", 4009/*我的*/);
    //推广有赏
    public static final PageData PAGE_4011 = new PageData("推广有赏", 4011, true/*我的*/);
    //激活课程/激活页面
    public static final PageData PAGE_4014 = new PageData("激活课程/激活页面", 4014, true/*我的*/);
    //课程表
    public static final PageData PAGE_4015 = new PageData("课程表", 4015/*我的*/);
    //课程表/选择专业
    public static final PageData PAGE_4016 = new PageData("课程表/选择专业", 4016/*我的*/);
    //优惠券/我的优惠券
    public static final PageData PAGE_4017 = new PageData("优惠券/我的优惠券", 4017, true/*我的*/);
    //我的客服/联系客服
    public static final PageData PAGE_4018 = new PageData("我的客服/联系客服", 4018, true/*我的*/);
    //联系客服
    public static final PageData PAGE_4018_1 = new PageData("联系客服", 4018, true/*我的*/).setAttach("page_content", "联系客服");
    //联系老师
    public static final PageData PAGE_4018_2 = new PageData("联系老师", 4018, true/*我的*/).setAttach("page_content", "联系老师");
    //扫一扫
    public static final PageData PAGE_4019 = new PageData("扫一扫", 4019/*我的*/);
    //扫一扫确认页面
    public static final PageData PAGE_4020 = new PageData("扫一扫确认页面", 4020/*我的*/);
    //设置
    public static final PageData PAGE_4021 = new PageData("设置", 4021/*我的*/);
    //意见反馈
    public static final PageData PAGE_4022 = new PageData("意见反馈", 4022, true/*我的*/);
    //我的地址
    public static final PageData PAGE_4023 = new PageData("我的地址", 4023/*我的*/);
    //编辑地址
    public static final PageData PAGE_4024 = new PageData("编辑地址", 4024/*我的*/);
    //创建地址/添加地址
    public static final PageData PAGE_4025 = new PageData("创建地址/添加地址", 4025/*我的*/);
    //账户安全
    public static final PageData PAGE_4026 = new PageData("账户安全", 4026/*我的*/);
    //已绑定
    public static final PageData PAGE_4027 = new PageData("已绑定", 4027/*我的*/);
    //网络检测
    public static final PageData PAGE_4028 = new PageData("网络检测", 4028/*我的*/);
    //深色模式
    public static final PageData PAGE_4029 = new PageData("深色模式", 4029/*我的*/);
    //推广有赏/推广记录
    public static final PageData PAGE_4032 = new PageData("推广记录", 4032, true/*我的*/);
    //奖金详情/奖金记录
    public static final PageData PAGE_4033 = new PageData("奖金详情/奖金记录", 4033, true/*我的*/);
    //提现/提现中心
    public static final PageData PAGE_4034 = new PageData("提现/提现中心", 4034, true/*我的*/);
    //推广分享/推广退学费
    public static final PageData PAGE_4035 = new PageData("推广分享/推广退学费", 4035, true/*我的*/);
    //登录注册页/微信登录
    public static final PageData PAGE_4041 = new PageData("登录注册页/微信登录", 4041, true/*我的*/);
    //一键登录
    public static final PageData PAGE_4042 = new PageData("一键登录", 4042/*我的*/);
    //验证码登录
    public static final PageData PAGE_4043 = new PageData("验证码登录", 4043/*我的*/);
    //密码登录
    public static final PageData PAGE_4044 = new PageData("密码登录", 4044/*我的*/);
    //忘记密码
    public static final PageData PAGE_4045 = new PageData("忘记密码", 4045/*我的*/);
    //输入验证码
    public static final PageData PAGE_4047 = new PageData("输入验证码", 4047/*我的*/);
    //一键绑定
    public static final PageData PAGE_4048 = new PageData("一键绑定", 4048/*我的*/);
    //验证码绑定手机号/绑定手机号
    public static final PageData PAGE_4049 = new PageData("验证码绑定手机号/绑定手机号", 4049/*我的*/);
    //选择专业/我的课程
    public static final PageData PAGE_4050 = new PageData("选择专业/我的课程", 4050, true/*我的*/);
    //赠豪礼
    public static final PageData PAGE_4051 = new PageData("赠豪礼", 4051, true/*我的*/);
    //订单详情
    public static final PageData PAGE_4052 = new PageData("订单详情", 4052/*我的*/);
    //答疑首页
    public static final PageData PAGE_4053 = new PageData("答疑首页", 4053/*我的*/);
    //答疑详情
    public static final PageData PAGE_4054 = new PageData("答疑详情", 4054/*我的*/);
    //答疑我的评价
    public static final PageData PAGE_4055 = new PageData("答疑我的评价", 4055/*我的*/);
    //答疑评价
    public static final PageData PAGE_4056 = new PageData("答疑评价", 4056/*我的*/);
    //答疑提问
    public static final PageData PAGE_4057 = new PageData("答疑提问", 4057/*我的*/);
    //邀请好友
    public static final PageData PAGE_4058 = new PageData("邀请好友", 4058, true/*我的*/);
    //积分商城
    public static final PageData PAGE_4059 = new PageData("积分商城", 4059, true/*我的*/);
    //积分商城/我的任务
    public static final PageData PAGE_4060 = new PageData("积分商城/我的任务", 4060, true/*我的*/);
    //积分商城/余额明细
    public static final PageData PAGE_4061 = new PageData("积分商城/余额明细", 4061, true/*我的*/);
    //微信绑定
    public static final PageData PAGE_4066 = new PageData("微信绑定", 4066/*我的*/);
    //激活成功加微页
    public static final PageData PAGE_4068 = new PageData("激活成功加微页", 4068, true/*我的*/);
    //激活课程规格选择
    public static final PageData PAGE_4069 = new PageData("激活课程规格选择", 4069, true/*我的*/);
    //资料管理
    public static final PageData PAGE_4070 = new PageData("资料管理", 4070, true/*我的*/);
    //分享卡专属海报
    public static final PageData PAGE_5069 = new PageData("分享卡专属海报页", 5069, true/*我的*/);
    //班级首页
    public static final PageData PAGE_6001 = new PageData("班级首页", 6001, true/*班级*/);
    //学习中心
    public static final PageData PAGE_6002 = new PageData("学习中心", 6002, true/*班级*/);
    //资料详情
    public static final PageData PAGE_6005 = new PageData("资料详情", 6005, true/*班级*/);
    //作业点评
    public static final PageData PAGE_6008 = new PageData("作业点评", 6008, true/*班级*/);
    //知识点回顾
    public static final PageData PAGE_6009 = new PageData("知识点回顾", 6009, true/*班级*/);
    //课程选择页
    public static final PageData PAGE_6015 = new PageData("课程选择页", 6015, true/*班级*/);
    //实操项目-课程选择搜索页
    public static final PageData PAGE_6020 = new PageData("实操项目-课程选择搜索页", 6020, true/*班级*/);
    //首页
    public static final PageData PAGE_8001 = new PageData("首页", 8001, true/*公共*/);
    //视频播放页
    public static final PageData PAGE_8003 = new PageData("视频播放页", 8003, true/*公共*/);
    //图书中心页
    public static final PageData PAGE_8005 = new PageData("图书中心页", 8005, true/*公共*/);
    //答疑中心页
    public static final PageData PAGE_8007 = new PageData("答疑中心页", 8007, true/*公共*/);
    //答疑记录页
    public static final PageData PAGE_8008 = new PageData("答疑记录页", 8008, true/*公共*/);
    //答疑提问页
    public static final PageData PAGE_8009 = new PageData("答疑提问页", 8009, true/*公共*/);
    //答疑聊天页
    public static final PageData PAGE_8010 = new PageData("答疑聊天页", 8010, true/*公共*/);
    //新首页埋点-专业切换页
    public static final PageData PAGE_8011 = new PageData("新首页埋点-专业切换页", 8011, true/*公共*/);

    /**
     * Human-readable name, often a slash-separated navigation path. It is not required to be
     * unique, so match pages by pageCode and attach rather than by name.
     */
    public String pageName;
    /**
     * Numeric page id. Several constants can share one value, so it alone does not identify a
     * constant.
     */
    public int pageCode;

    /**
     * Adds one extra key/value to this instance and returns this, so it can be chained onto a
     * constructor in a static initializer, as PAGE_4018_1 and PAGE_4018_2 do. A repeated key
     * replaces the earlier value. Because constants are shared, calling this on an existing
     * constant changes it for all users.
     */
    public PageData setAttach(String key, Object value) {
        // attach stays null until the first call, so pages without extra data carry no map.
        // Readers must handle a null attach.
        if(attach == null) {
            attach = new HashMap<>();
        }
        attach.put(key, value);
        return this;
    }

    public PageData(String pageName, int pageCode, boolean isTrack) {
        this.pageCode = pageCode;
        this.pageName = pageName;
        this.isTrack = isTrack;
    }

    /**
     * isTrack defaults to false. Only constants built with the three-argument constructor and true
     * are marked for tracking.
     */
    public PageData(String pageName, int pageCode) {
        this(pageName, pageCode, false);
    }


    /**
     * Extra properties for this page, for example "page_content" distinguishing the pages that
     * share code 4018. Null when setAttach was never called. It is a plain HashMap, so concurrent
     * setAttach calls on one instance are not coordinated.
     */
    public HashMap<String, Object> attach;

    /**
     * Marks whether this page is tracked. Set only by the constructor, and false for every
     * constant built without the third argument.
     */
    public boolean isTrack;

    /**
     * Leaves attach out, so PAGE_4018_1 and PAGE_4018_2 print alike apart from pageName.
     */
    @Override
    public String toString() {
        return "PageData{" +
                "pageName='" + pageName + '\'' +
                ", pageCode=" + pageCode +
                ", isTrack=" + isTrack +
                '}';
    }
}
