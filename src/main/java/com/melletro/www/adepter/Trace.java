/*
 * Holds one complaint-progress step as TraceAdapter shows it. type sets the colour,
 * xianshiyincahng 1 hides the line above the dot, and station, time and content fill the three
 * texts. Empty content hides its view.
 */
package com.melletro.www.adepter;

/**
 * 投诉处理进度的一步
 */
public class Trace {
    /**
     * TraceAdapter treats only 2 specially (highlighted); any other number is drawn grey.
     */
    private int type;
    private String acceptTime;
    private String acceptStation;
    private String acceptContent;
    private String statemiaoshu;
    private int xianshiyincahng;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public String getAcceptContent() {
        return acceptContent;
    }

    public void setAcceptContent(String acceptContent) {
        this.acceptContent = acceptContent;
    }

    public void setStatemiaoshu(String statemiaoshu) {
        this.statemiaoshu = statemiaoshu;
    }

    public int getXianshiyincahng() {
        return xianshiyincahng;
    }

    public void setXianshiyincahng(int xianshiyincahng) {
        this.xianshiyincahng = xianshiyincahng;
    }
}
