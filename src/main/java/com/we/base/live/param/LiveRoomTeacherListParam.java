/*
 * Teacher id whose rooms list4teacher pages through.
 */
package com.we.base.live.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class LiveRoomTeacherListParam extends BaseParam {
    private long teacherId;
}
