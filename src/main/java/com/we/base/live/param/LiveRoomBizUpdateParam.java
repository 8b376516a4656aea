/*
 * Input for updating a live room, with class ids that carry no validation here.
 */
package com.we.base.live.param;

import lombok.Data;

@Data
public class LiveRoomBizUpdateParam extends LiveRoomUpdateParam {
    public Long[] classIds;
}
