/*
 * Builds a contact record whose name drives two derived values, a lowercase sort key and a
 * one-letter index header, and setName recomputes both. Both constructors go through setName, so
 * neither derived value is ever null. The other setters leave them untouched. From Android 10 on,
 * one shared ICU transliterator, created on first use and guarded by a class lock, turns Han
 * characters into plain Latin letters.
 */
package com.welrozo.yangxm.Bean;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

/**
 * One contact of the card wallet. The pinyin of the name (from Android 10 on; below that the name
 * itself) orders the list, and its first letter, or "#", is the index letter.
 */
public class Person {
    /**
     * This instance is shared by every Person and is only read or written inside the Person.class
     * lock.
     */
    private static Transliterator toLatin;

    private String name;
    private String nick_name;
    private String add_time;
    private String id;
    private String id_id;
    private boolean canRemove;
    private String pinyin;
    private String headerWord;

    public Person() {
        // Calling setName here makes pinyin "" and headerWord "#", not null.
        setName(null);
    }

    public Person(String name, String nick_name, String add_time, String id, String id_id, boolean canRemove) {
        setName(name);
        this.nick_name = nick_name;
        this.add_time = add_time;
        this.id = id;
        this.id_id = id_id;
        this.canRemove = canRemove;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        pinyin = toPinyin(name);
        // Example: "张三" becomes "zhang san", which gives "Z". An empty name, a name starting with
        // a digit, or a name left untransliterated fails the A to Z test and gets "#". Locale.US
        // keeps the case mapping independent of the device language.
        String first = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase(Locale.US) : "";
        headerWord = first.length() == 1 && first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#";
    }

    public String getnick_name() {
        return nick_name;
    }

    public void setnick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getadd_time() {
        return add_time;
    }

    public void setadd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getid_id() {
        return id_id;
    }

    public void setid_id(String id_id) {
        this.id_id = id_id;
    }

    public boolean isCanRemove() {
        return canRemove;
    }

    public void setCanRemove(boolean canRemove) {
        this.canRemove = canRemove;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getHeaderWord() {
        return headerWord;
    }

    private static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        String latin = text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The lock covers both the lazy creation and the transliterate call, so concurrent
            // setName calls never use the shared instance at the same time.
            synchronized (Person.class) {
                if (toLatin == null) {
                    toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                latin = toLatin.transliterate(text);
            }
        }
        // Below Android 10 the name only gets trimmed and lowercased, so a name written in Han
        // characters gets the header "#".
        return latin.trim().toLowerCase(Locale.US);
    }
}
