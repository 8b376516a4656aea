/*
 * Input for joining a live room, carrying only the room id.
 */
package com.we.base.live.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 加入直播房间参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LiveRoomJoinParam extends BaseParam {
    /**
     * A primitive long defaults to 0, so this minimum of 1 is what catches an omitted id: a
     * missing roomId arrives as 0 and fails.
     */
    @DecimalMin(value = "1", message = "课堂id不能为空")
    private long roomId;
}
