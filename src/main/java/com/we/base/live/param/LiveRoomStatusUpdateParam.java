/*
 * Input for changing a live room's status.
 */
package com.we.base.live.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.Data;

@Data
public class LiveRoomStatusUpdateParam extends BaseParam{
    @DecimalMin(value = "1", message = "课堂id不能为空")
    private long roomId;
    /**
     * An omitted int arrives as 0, so status 0 is rejected as missing and accepted values start at
     * 1.
     */
    @DecimalMin(value = "1", message = "房间状态不能为空")
    private int status;
}
