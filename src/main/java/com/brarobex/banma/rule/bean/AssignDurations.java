package com.brarobex.banma.rule.bean;

/**
 * One question-sending period of PlatformSettings; callers use only the type.
 */
public class AssignDurations {
}
