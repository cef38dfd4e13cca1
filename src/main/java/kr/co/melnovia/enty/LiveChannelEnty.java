/*
 * Holds one live channel's data in public, mutable fields: the channel, the corner on air with its
 * image, link, MC and time range, and the music now playing. An instance is filled either field by
 * field after the no-argument constructor or all at once by the 12-argument constructor. test()
 * builds a fixed list of 16 instances through that constructor. toString renders every field
 * except musicId on one line.
 */
package kr.co.melnovia.enty;

import java.util.ArrayList;
import java.util.List;

/**
 * 라디오이름, 채널id, 채널이름, 코너이름 가져오는 기본틀
 */
public class LiveChannelEnty {

    /**
     * The only field that neither the 12-argument constructor nor toString touches, so it stays
     * null unless a caller assigns it directly.
     */
    public String musicId;      // music id
    /**
     * Defaults to 0 after the no-argument constructor; in test() it runs from 1 to 16 and always
     * equals cornerId.
     */
    public int    channelId;  // 채널 id
    public String channelName;  // 채널 이름
    public int    cornerId;     // 코너 id
    /**
     * In test() each entry uses the same URL here and in musicImg, so the two fields only differ
     * when set separately.
     */
    public String cornerImg;   //코너 이미지 링크
    public String cornerLink;  //코너 링크
    public String cornerMC;    //MC
    public String cornerName;  // 코너 이름
    /**
     * Free text, not parsed here; test() uses both "00:00~04:00" and "08:00 ~ 12:00", so code that
     * splits it must allow spaces around the tilde.
     */
    public String cornerTimeRange; //방송시간
    public String musicArtist; // mp3 가수 이름
    public String musicImg;    // mp3 이미지
    public String musicTitle;  // mp3 이름
    /**
     * Empty string, not null, for every entry from test(), so callers checking for missing lyrics
     * should test for emptiness as well as null.
     */
    public String musicLyrics; // mp3 가사

    /**
     * Leaves every String field null and both ints at 0.
     */
    public LiveChannelEnty() { }

    /**
     * Arguments follow field order from channelId to musicLyrics; musicId has no parameter, so
     * swapping two String arguments compiles silently and misplaces data.
     */
    public LiveChannelEnty(int channelId, String channelName, int cornerId, String cornerImg, String cornerLink, String cornerMC, String cornerName, String cornerTimeRange, String musicArtist, String musicImg, String musicTitle, String musicLyrics) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.cornerId = cornerId;
        this.cornerImg = cornerImg;
        this.cornerLink = cornerLink;
        this.cornerMC = cornerMC;
        this.cornerName = cornerName;
        this.cornerTimeRange = cornerTimeRange;
        this.musicArtist = musicArtist;
        this.musicImg = musicImg;
        this.musicTitle = musicTitle;
        this.musicLyrics = musicLyrics;
    }

    /**
     * Output order matches the constructor's parameter order, with strings wrapped in single
     * quotes; a null field prints as null without quotes.
     */
    @Override
    public String toString() {
        return "LiveChannelEnty{" +
                "channelId=" + channelId +
                ", channelName='" + channelName + '\'' +
                ", cornerId=" + cornerId +
                ", cornerImg='" + cornerImg + '\'' +
                ", cornerLink='" + cornerLink + '\'' +
                ", cornerMC='" + cornerMC + '\'' +
                ", cornerName='" + cornerName + '\'' +
                ", cornerTimeRange='" + cornerTimeRange + '\'' +
                ", musicArtist='" + musicArtist + '\'' +
                ", musicImg='" + musicImg + '\'' +
                ", musicTitle='" + musicTitle + '\'' +
                ", musicLyrics='" + musicLyrics + '\'' +
                '}';
    }

    /**
     * Each call returns a newly built list, so a caller may add, remove or edit entries without
     * changing what later calls return.
     */
    public static List<LiveChannelEnty> test(){
        List<LiveChannelEnty> list = new ArrayList<>();

        // Entry 1 is the only one whose channel name, corner name and artist do not follow the
        // numbered pattern of the rest; its corner covers 00:00~04:00.
        list.add(new LiveChannelEnty(1, "기도"   , 1, "https://www.radio.example/data/file/radio_cornertable/3546947208_BuQJj5U2_be1e88dc1d2c170a4b33a37ca46f9138945f6724.jpg", "https://www.radio.example/radio/cantsleep/"    , "진행자1", "잠못이루는 밤 주님과 함께"   , "00:00~04:00", "추계 예술 대학교 콘서바토리 CCM", "https://www.radio.example/data/file/radio_cornertable/3546947208_BuQJj5U2_be1e88dc1d2c170a4b33a37ca46f9138945f6724.jpg", "당신은 사랑받기 위해 태어난 사람 - CCM (MR)", ""));
        list.add(new LiveChannelEnty(2, "워십"   , 2, "https://www.radio.example/data/file/radio_cornertable/3546947208_HpW0sbGO_2574954635909244171d932cf8e1e9f6f3492ad0.jpg", "https://www.radio.example/radio/holytime/"    , "진행자2", "경건의 시간"      , "04:00~06:00", "CCM가수2", "https://www.radio.example/data/file/radio_cornertable/3546947208_HpW0sbGO_2574954635909244171d932cf8e1e9f6f3492ad0.jpg", "CCM노래제목2", ""));
        list.add(new LiveChannelEnty(3, "밝은CCM"  , 3, "https://www.radio.example/data/file/radio_cornertable/3546947208_EHoCaDPs_1a7efddc9a3bc194c94eedf4f93274c9b47f90b4.jpg", "https://www.radio.example/radio/praywithccm/" , "진행자3", "찬양과 함께 기도로3" , "06:00~08:00", "CCM가수3", "https://www.radio.example/data/file/radio_cornertable/3546947208_EHoCaDPs_1a7efddc9a3bc194c94eedf4f93274c9b47f90b4.jpg", "CCM노래제목3", ""));
        // Entries 4 and 5 share the range "08:00 ~ 12:00" and entries 6 and 7 share "12:00 ~
        // 14:00", so time range alone does not identify a channel.
        list.add(new LiveChannelEnty(4, "어린이"   , 4, "https://www.radio.example/data/file/radio_cornertable/3546947208_BuQJj5U2_be1e88dc1d2c170a4b33a37ca46f9138945f6724.jpg", "https://www.radio.example/radio/morning30/"   , "진행자4", "찬양과 함께 기도로4" , "08:00 ~ 12:00", "CCM가수4", "https://www.radio.example/data/file/radio_cornertable/3546947208_BuQJj5U2_be1e88dc1d2c170a4b33a37ca46f9138945f6724.jpg", "CCM노래제목4", ""));
        list.add(new LiveChannelEnty(5, "10대"     , 5, "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg", "https://www.radio.example/radio/lunchccm30/"  , "진행자5", "찬양과 함께 기도로5" , "08:00 ~ 12:00", "CCM가수5", "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg", "CCM노래제목5", ""));
        list.add(new LiveChannelEnty(6, "파워CCM"  , 6, "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg", "https://www.radio.example/radio/powerccm30/"  , "진행자6", "찬양과 함께 기도로6" , "12:00 ~ 14:00", "CCM가수6", "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg", "CCM노래제목6", ""));
        list.add(new LiveChannelEnty(7, "찬송가"   , 7, "https://www.radio.example/data/file/radio_cornertable/3546947208_mbPTIsFZ_aff2481d974058b8a827d94108d3997021db817f.jpg", "https://www.radio.example/radio/dinnerccm30/"  , "진행자7", "찬양과 함께 기도로7" , "12:00 ~ 14:00", "CCM가수7", "https://www.radio.example/data/file/radio_cornertable/3546947208_mbPTIsFZ_aff2481d974058b8a827d94108d3997021db817f.jpg", "CCM노래제목7", ""));
        // From entry 8 on every cornerLink is the same URL, so links cannot serve as a unique key;
        // look entries up by channelId instead.
        list.add(new LiveChannelEnty(8, "연주곡"   , 8, "https://www.radio.example/data/file/radio_cornertable/31791685_gv2QpZmj_c3273272c765d6ab0e3998f90ba41d6ad2015b46.jpg", "https://www.radio.example/radio/relaxccm30/"   , "진행자8", "찬양과 함께 기도로8" , "22:00 ~ 24:00", "CCM가수8", "https://www.radio.example/data/file/radio_cornertable/31791685_gv2QpZmj_c3273272c765d6ab0e3998f90ba41d6ad2015b46.jpg", "CCM노래제목8", ""));
        // Entries 9 to 16 all use "00:00~04:00", the same range as entry 1.
        list.add(new LiveChannelEnty(9, "새앨범"   , 9, "https://www.radio.example/data/file/radio_cornertable/3546947208_EHoCaDPs_1a7efddc9a3bc194c94eedf4f93274c9b47f90b4.jpg", "https://www.radio.example/radio/relaxccm30/"   , "진행자9", "찬양과 함께 기도로9" , "00:00~04:00", "CCM가수9", "https://www.radio.example/data/file/radio_cornertable/3546947208_EHoCaDPs_1a7efddc9a3bc194c94eedf4f93274c9b47f90b4.jpg", "CCM노래제목9", ""));
        list.add(new LiveChannelEnty(10, "7080"    , 10, "https://www.radio.example/data/file/radio_cornertable/3546947208_BuQJj5U2_be1e88dc1d2c170a4b33a37ca46f9138945f6724.jpg", "https://www.radio.example/radio/relaxccm30/", "진행자10", "찬양과 함께 기도로10", "00:00~04:00", "CCM가수10", "https://www.radio.example/data/file/radio_cornertable/3546947208_BuQJj5U2_be1e88dc1d2c170a4b33a37ca46f9138945f6724.jpg", "CCM노래제목10", ""));
        list.add(new LiveChannelEnty(11, "랩EDM", 11, "https://www.radio.example/data/file/radio_cornertable/3546947208_Rgv9NYf2_885988c2321ea0a5858976d54d86c9be0b07a703.jpg" , "https://www.radio.example/radio/relaxccm30/", "진행자11", "찬양과 함께 기도로11", "00:00~04:00", "CCM가수11", "https://www.radio.example/data/file/radio_cornertable/3546947208_Rgv9NYf2_885988c2321ea0a5858976d54d86c9be0b07a703.jpg" , "CCM노래제목9" , ""));
        list.add(new LiveChannelEnty(12, "추천찬양" , 12, "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg" , "https://www.radio.example/radio/relaxccm30/", "진행자12", "찬양과 함께 기도로12", "00:00~04:00", "CCM가수12", "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg" , "CCM노래제목12" , ""));
        list.add(new LiveChannelEnty(13, "영어찬양", 13, "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg" , "https://www.radio.example/radio/relaxccm30/", "진행자13", "찬양과 함께 기도로13", "00:00~04:00", "CCM가수13", "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg" , "CCM노래제목13", ""));
        list.add(new LiveChannelEnty(14, "국악찬양", 14, "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg" , "https://www.radio.example/radio/relaxccm30/", "진행자14", "찬양과 함께 기도로14", "00:00~04:00", "CCM가수14", "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg" , "CCM노래제목14", ""));
        list.add(new LiveChannelEnty(15, "트로트찬양" , 15, "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg" , "https://www.radio.example/radio/relaxccm30/", "진행자15", "찬양과 함께 기도로15", "00:00~04:00", "CCM가수15", "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg" , "CCM노래제목15", ""));
        list.add(new LiveChannelEnty(16, "성가찬양" , 16, "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg" , "https://www.radio.example/radio/relaxccm30/", "진행자16", "찬양과 함께 기도로16", "00:00~04:00", "CCM가수16", "https://www.radio.example/data/file/radio_cornertable/3546947208_y1uS2rZa_5cd1df0b363f0cc3366de3c4bda5d14daaefe13d.jpg" , "CCM노래제목16", ""));

        // Entries keep insertion order, so the entry at index i has channelId i + 1; for example,
        // index 0 holds channel 1 and index 15 holds channel 16.
        return list;
    }

}
