/*
 * Holds one result object whose nested class keeps a list of strings for each of eight fields.
 * getWords_result is the entry point, and each inner getter returns the list for its field.
 * Nothing is computed here: every accessor reads or writes its own field directly, and no field
 * has a default.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Result of the business-card recognition: the words found for each card field.
 */
public class MingpianBean {

    /**
     * Null until setWords_result is called, so callers must check it before reading any inner
     * list.
     */
    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    /**
     * Eight list fields, each read and replaced as a whole through its own getter and setter pair.
     */
    public static class WordsResultBean {

        /**
         * Each getter returns the stored list itself, so a caller that changes the returned list
         * changes this object's state. A field that was never set stays null rather than empty.
         */
        private List<String> NAME;
        private List<String> COMPANY;
        private List<String> MOBILE;
        private List<String> ADDR;
        private List<String> PC;
        private List<String> FAX;
        private List<String> EMAIL;
        private List<String> URL;

        public List<String> getNAME() {
            return NAME;
        }

        public void setNAME(List<String> NAME) {
            this.NAME = NAME;
        }

        public List<String> getCOMPANY() {
            return COMPANY;
        }

        public void setCOMPANY(List<String> COMPANY) {
            this.COMPANY = COMPANY;
        }

        public List<String> getMOBILE() {
            return MOBILE;
        }

        public void setMOBILE(List<String> MOBILE) {
            this.MOBILE = MOBILE;
        }

        public List<String> getADDR() {
            return ADDR;
        }

        public void setADDR(List<String> ADDR) {
            this.ADDR = ADDR;
        }

        public List<String> getPC() {
            return PC;
        }

        public void setPC(List<String> PC) {
            this.PC = PC;
        }

        public List<String> getFAX() {
            return FAX;
        }

        public void setFAX(List<String> FAX) {
            this.FAX = FAX;
        }

        public List<String> getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(List<String> EMAIL) {
            this.EMAIL = EMAIL;
        }

        public List<String> getURL() {
            return URL;
        }

        public void setURL(List<String> URL) {
            this.URL = URL;
        }
    }
}
