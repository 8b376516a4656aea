/*
 * Input for creating a live room that also requires the class ids to link.
 */
package com.we.base.live.param;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
public class LiveRoomBizAddParam extends LiveRoomAddParam {
    /**
     * Rejects a null or zero-length array; null elements inside it still pass.
     */
    @NotEmpty(message = "班级信息不能为空")
    public Long[] classIds;
}
