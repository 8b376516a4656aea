/*
 * Title and teacher id for creating a live room.
 */
package com.we.base.live.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class LiveRoomAddParam extends BaseParam {
    private String title;
    private long teacherId;
}
