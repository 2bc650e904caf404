package com.briravel.fac.bean;

/**
 *字符串key的dao
 */
public class CustomerDao extends Dao<String> {
}
