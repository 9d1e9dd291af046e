/*
 * Holds app-wide string constants: numeric type codes, server locations built from one base
 * address, game page paths, the barcode formats for book scanning, local cache keys, post
 * visibility codes and business type names. The base address is read from the bfg.server system
 * property once, when the class loads. Setting the property later has no effect on these values.
 */
package com.bratavo.bfg.utils;

import com.google.zxing.integration.android.IntentIntegrator;

import java.util.Collection;

/**
 * 全局常量
 */
public class Constant {

    public static final String TYPE_ZERO = "0";
    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";
    public static final String TYPE_THREE = "3";
    public static final String TYPE_FOUR = "4";
    public static final String TYPE_FIVE = "5";
    public static final String TYPE_SIX = "6";
    public static final String TYPE_NINE = "9";

    // 服务器地址（上传文件、图片等相对路径都拼在后面）；系统属性 bfg.server 可改指向
    public static final String RESOURCES_URL = System.getProperty("bfg.server", "http://bookapp.example/");
    public static final String IMAGE_URL = RESOURCES_URL;
    public static final String SHARE_THE_DEFAULT_ICON_URL = RESOURCES_URL + "resources/icons/share_default.png";

    // 小游戏页面（拼在服务器地址后）
    public static final String GAMES_2048 = "resources/games/2048/index.html";
    public static final String GAMES_JIANFENGCHAZHEN = "resources/games/jianfengchazhen/index.html";

    // 扫描图书条形码的码制
    public static final Collection<String> PRODUCT_CODE_TYPES = IntentIntegrator.PRODUCT_CODE_TYPES;

    // 本地缓存的键
    public static final String ReadMusicOpenKey = "readMusicOpen";
    public static final String LoginUserReadDays = "loginUserReadDays";
    public static final String LoginUserFriendModel = "loginUserFriendModel";

    public static final String MyCreate = "myCreate";
    public static final String MyAdd = "myAdd";

    // 书友圈可见范围：私密 / 圈内 / 公开（选择后减一即为记录的 showType）
    public static final String Blog_Type_private = "1";
    public static final String Blog_Type_protect = "2";
    public static final String Blog_Type_public = "3";

    // 业务类型（也是服务器 resources/<类型>/ 下的目录名）
    public static final String Read_read = "read";
    public static final String Read_bookgroup = "bookgroup";
    public static final String Read_microbook = "microbook";
    public static final String Read_lib = "lib";
    public static final String Read_news = "news";
    public static final String Read_tradebook = "tradebook";
    public static final String Read_bookgroupactive = "bookgroupactive";
    public static final String Read_live = "live";
    public static final String Read_audio = "audio";
    public static final String Read_addbookgroup = "addbookgroup";
    public static final String Read_updatebookgroup = "updatebookgroup";
    public static final String Read_addbookgroupactive = "addbookgroupactive";
    public static final String Read_task = "task";
    public static final String Read_ranking = "ranking";
    public static final String Read_mypay = "mypay";
    public static final String Read_growrecord = "growrecord";
    public static final String Read_report = "report";
    public static final String Read_bookba = "bookba";
    public static final String Read_idea = "idea";
    public static final String Read_anchor = "anchor";
    public static final String Read_brand = "brand";
    public static final String Read_book = "book";
    public static final String Read_userreward = "userreward";
    public static final String Read_audit = "audit";
}
