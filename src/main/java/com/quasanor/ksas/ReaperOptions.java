package com.quasanor.ksas;

/**
 * Константы и параметры жатки (Reaper): опция, тип культуры и обработка соломы
 */
public interface ReaperOptions {
    /**
     * Interface fields are implicit static final constants. Codes mix int and String, and several
     * strings repeat (reaperCode2 and reaperCode11 are both "5"). The getters below return
     * strings, so compare them with equals against the String codes, never the int ones.
     */
    int reaperCode1 = 1;
    String reaperCode2 = "5";
    String reaperCode3 = "2";
    int reaperCode4 = 819;
    String reaperCode5 = "0";
    int reaperCode6 = 817;
    String reaperCode7 = "6";
    int reaperCode8 = 1634;
    String reaperCode9 = "4";
    String reaperCode10 = "1";
    String reaperCode11 = "5";
    int reaperCode12 = 830;
    String reaperCode13 = "0";
    String reaperCode14 = "3";
    String reaperCode15 = "1";
    String reaperCode16 = "4";
    String reaperCode17 = "1";
    String reaperCode18 = "2";
    int reaperCode19 = 1633;
    String reaperCode20 = "6";
    String reaperCode21 = "1";
    String reaperCode22 = "2";
    String reaperCode23 = "3";
    String reaperCode24 = "2";
    String reaperCode25 = "1";
    String reaperCode26 = "0";
    String reaperCode27 = "0";
    String reaperCode28 = "0";
    int reaperCode29 = 0;
    String reaperCode30 = "3";
    String reaperCode31 = "0";
    int reaperCode32 = 820;
    String reaperCode33 = "4";
    String reaperCode34 = "3";

    /**
     * Получает опцию Reaper
     *
     * @return строка с опцией Reaper
     */
    String getReaperOption();
    
    /**
     * Получает тип культуры для Reaper
     *
     * @return строка с типом культуры
     */
    String getReaperCropType();
    
    /**
     * Получает тип обработки соломы для Reaper
     *
     * @return строка с типом обработки соломы
     */
    String getReaperStrawTreatType();
}
