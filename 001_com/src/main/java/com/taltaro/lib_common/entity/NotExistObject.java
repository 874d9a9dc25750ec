package com.taltaro.lib_common.entity;

import java.io.Serializable;

/**
 * 接口没相应字段记录错误回执
 */

public class NotExistObject implements Serializable {
}
