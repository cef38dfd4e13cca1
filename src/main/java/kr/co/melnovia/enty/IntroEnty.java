/*
 * Configuration holder with a version code, intro timing, advertising groups, SNS links, images
 * and titles, and feature flags. It has no logic, so every value comes from whoever fills it, and
 * unassigned ints read as 0.
 */
package kr.co.melnovia.enty;

import java.util.List;

public class IntroEnty {
    public int versionCode;

    public int intropageViewTime;

    /**
     * Each ad group pairs Img and Link fields with an int of the same base name. List groups hold
     * several entries, and nothing here checks that the two lists match in length.
     */
    public List<String> adfull_myalbumImg;
    public List<String> adfull_myalbumLink;
    public int adfull_myalbum;
    public int myalbumAdOnCnt;
    public List<String> adfull_myalbumListenImg;
    public List<String> adfull_myalbumListenLink;
    public int adfull_myalbumListen;
    public int listenAlbAdOnCnt;
    public String adbottomImg;
    public String adbottomLink;
    public int adbottom;
    public List<String> adfull_heartBtnImg;
    public List<String> adfull_heartBtnLink;
    public int adfull_heartBtn;
    public int heartBtnAdOnCnt;
    public String adfull_chImg;
    public String adfull_chLink;
    public int adfull_ch;

    public List<String> adfull_loadingImg;
    public List<String> adfull_loadingLink;
    public int adfull_loading;

    public String adpopup_endingImg;
    public String adpopup_endingLink;
    public int adpopup_ending;
    public String adpopup2Img;
    public String adpopup2Link;
    public int adpopup2;

    public String introImageUrl;
    public String introWord;//intropage 문구

    public String snsHome;
    public String snsKakaotalk;
    public String snsFacebook;
    public String snsTwitter;
    public String snsInstagram;

    public int onCastAdTurnTime;
    public int chTurnNumForAd;

    public String snsHomeImageUrl;
    public String snsKakaotalkImageUrl;
    public String snsFacebookImageUrl;
    public String snsTwitterImageUrl;
    public String snsInstagramImageUrl;


    /**
     * The same five SNS entries each get an Eng and a Kr title.
     */
    public String snsHomeTitleEng;
    public String snsKakaotalkTitleEng;
    public String snsFacebookTitleEng;
    public String snsTwitterTitleEng;
    public String snsInstagramTitleEng;

    public String snsHomeTitleKr;
    public String snsKakaotalkTitleKr;
    public String snsFacebookTitleKr;
    public String snsTwitterTitleKr;
    public String snsInstagramTitleKr;

    public String introPayTitle;
    public String ytbLiveLink;

    public int introPayShowNum;
    public int introPayShowTime;
    public boolean showRelistenMymusic;
    public boolean showRelistenSongtable;

    /**
     * These three default to true, unlike the other boolean fields, so they stay enabled when
     * never assigned.
     */
    public boolean showReqmusic = true;
    public boolean showRewatch = true;
    public boolean showRelisten = true;



}
