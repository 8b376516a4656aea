/*
 * Room id to change and the new title for it.
 */
package com.we.base.live.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class LiveRoomUpdateParam extends BaseParam {
    private long roomId;
    private String title;
}
