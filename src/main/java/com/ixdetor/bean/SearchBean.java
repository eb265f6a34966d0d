/*
 * Serializable holder of three public string fields, with no behaviour.
 */
package com.ixdetor.bean;

import java.io.Serializable;

public class SearchBean implements Serializable{

    public String title;
    public String attention_num;
    public String answer_num;

}
