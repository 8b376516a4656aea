/*
 * Room id whose class links are listed; the all-args constructor builds it from one id.
 */
package com.we.base.live.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LiveClassListParam extends BaseParam {
    private long roomId;
}
