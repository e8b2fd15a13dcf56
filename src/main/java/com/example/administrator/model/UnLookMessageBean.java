/*
 * Holds a summary of unread replies under a status code: two message texts and a reply time, all
 * kept as strings. The outer toString embeds the nested record's toString, so logging the envelope
 * prints every field.
 */
package com.example.administrator.model;

/**
 * Unread reply summary.
 */
public class UnLookMessageBean {

    private int status;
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

    @Override
    public String toString() {
        // Joining retValue into the string calls its toString, or prints null when no record is
        // set.
        return "UnLookMessageBean{" +
                "status=" + status +
                ", retValue=" + retValue +
                '}';
    }

    /**
     * Summary record; every field is null until set.
     */
    public static class RetValueBean {

        private String messageOne;
        private String messageTwo;
        /**
         * The reply time is kept as text and is not parsed.
         */
        private String replyTime;

        public String getMessageOne() {
            return messageOne;
        }

        public void setMessageOne(String messageOne) {
            this.messageOne = messageOne;
        }

        public String getMessageTwo() {
            return messageTwo;
        }

        public void setMessageTwo(String messageTwo) {
            this.messageTwo = messageTwo;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        @Override
        public String toString() {
            return "RetValueBean{" +
                    "messageOne='" + messageOne + '\'' +
                    ", messageTwo='" + messageTwo + '\'' +
                    ", replyTime='" + replyTime + '\'' +
                    '}';
        }
    }
}
