package com.brarobex.banma.rule.bean;

/**
 * One option of SingleChoiceUtil.selectSingleChoiceDialog; callers use only the type.
 */
public class CommonSingleBean {
}
