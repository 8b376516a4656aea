/*
 * Bundles what a room's recording saves, namely its video, files and chat messages, keyed by the
 * room id.
 */
package com.we.base.live.param;

import com.we.base.common.param.BaseParam;

import java.util.List;

import javax.validation.constraints.DecimalMin;

import lombok.Data;

@Data
public class LiveRoomRecordParam extends BaseParam {
    /**
     * Only the room id is validated; the video and both lists may be null.
     */
    @DecimalMin(value="1", message = "课堂id不能为空")
    private long roomId;//课堂id
    private LiveVideoAddParam video;//视频
    private List<LiveFileAddParam> fileList;//文件列表
    private List<LiveDiscussContentParam> discussList;//聊天记录
}
