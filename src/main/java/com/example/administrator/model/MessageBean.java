/*
 * Wraps the questionnaire news message under a status code. The nested record holds the title, the
 * time, the button text and a type number. Every member is a plain field with a getter and setter;
 * nothing is validated or derived.
 */
package com.example.administrator.model;

/**
 * Questionnaire news message (also the msg1 variable of
 * activity_message).
 */
public class MessageBean {

    private int status;
    /**
     * A single message rather than a list; it is null until set.
     */
    private RetValueBean retValue;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public RetValueBean getRetValue() {
        return retValue;
    }

    public void setRetValue(RetValueBean retValue) {
        this.retValue = retValue;
    }

    /**
     * newsButton is the action text ("去填写" or "去查看"); newsType 1 picks the msg1 icon.
     */
    public static class RetValueBean {

        private String newsTitle;
        /**
         * The time is kept as the server's text and is not parsed here.
         */
        private String newsTime;
        private String newsButton;
        /**
         * Numeric kind of the message; it reads 0 if it is never set.
         */
        private int newsType;

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsTime() {
            return newsTime;
        }

        public void setNewsTime(String newsTime) {
            this.newsTime = newsTime;
        }

        public String getNewsButton() {
            return newsButton;
        }

        public void setNewsButton(String newsButton) {
            this.newsButton = newsButton;
        }

        public int getNewsType() {
            return newsType;
        }

        public void setNewsType(int newsType) {
            this.newsType = newsType;
        }
    }
}
