/*
 * Class id whose linked rooms list4student pages through.
 */
package com.we.base.live.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class LiveRoomStudentListParam extends BaseParam {
    private long classId;
}
