/*
 * Empty serializable base type that several parameter classes extend.
 */
package com.we.base.common.param;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseParam implements Serializable {
}
