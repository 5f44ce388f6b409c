/*
 * Copies an option's id, index and title into a new AnswerBean; the id and index become strings by
 * joining them with an empty string.
 */
package com.brarobex.banma.utils;

import com.brarobex.banma.study.bean.SubjectsBean;
import com.brarobex.banma.work_content.bean.AnswerBean;

public class ConverToBeanUtil {

    public static AnswerBean getOptionsBeanToAnswerBean(SubjectsBean.ContentsBean.OptionsBean beanData){
        AnswerBean answerBean = new AnswerBean();
        answerBean.setItem_id(""+beanData.getId());
        answerBean.setType(""+beanData.getIndex());
        answerBean.setValue(beanData.getTitle());
        return answerBean;
    }
}
