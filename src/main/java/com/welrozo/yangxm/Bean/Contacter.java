package com.welrozo.yangxm.Bean;

/**
 * Answer of the import-phone call, handed as it is to SystemIst.insert1. No caller reads a member
 * of it yet.
 */
public class Contacter {
}
