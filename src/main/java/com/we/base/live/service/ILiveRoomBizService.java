package com.we.base.live.service;

import com.we.base.live.dto.LiveRoomBizDto;
import com.we.base.live.dto.LiveRoomDto;
import com.we.base.live.param.LiveRoomBizAddParam;
import com.we.base.live.param.LiveRoomBizUpdateParam;
import com.we.base.live.param.LiveRoomJoinParam;
import com.we.base.live.param.LiveRoomRecordParam;
import com.we.base.live.param.LiveRoomStatusUpdateParam;
import com.we.base.live.param.LiveRoomStudentListParam;
import com.we.base.live.param.LiveRoomTeacherListParam;
import com.we.core.db.page.Page;

import java.util.Map;

/**
 * Live room operations. Teacher and student listings are paged and take separate filter types. add
 * returns the room with its new room_id. joinRoom returns a raw Map holding the room and a token.
 * uploadRecord ends the broadcast and records the linked course files and recordings.
 */
public interface ILiveRoomBizService {

    /**
     * 老师端rooms
     * @param listParam
     * @param page
     * @return
     */
    Page<LiveRoomBizDto> list4teacher(LiveRoomTeacherListParam listParam, Page page);

    /**
     * 学生端rooms
     * @param listParam
     * @param page
     * @return
     */
    Page<LiveRoomBizDto> list4student(LiveRoomStudentListParam listParam, Page page);

    /**
     * 添加直播间
     * @param roomAddParam
     * @return 包含room_id
     */
    LiveRoomDto add(LiveRoomBizAddParam roomAddParam);

    /**
     * 更新直播室
     * @param updateParam
     * @return
     */
    int update(LiveRoomBizUpdateParam updateParam);


    /**
     * 删除直播室
     * @param roomId
     * @return
     */
    int delete(long roomId);

    /**
     * 更新房间状态
     * @param roomStatusUpdateParam
     * @return
     */
    int updateStatus(LiveRoomStatusUpdateParam roomStatusUpdateParam);

    /**
     * 进入房间
     * JsonObject => {liveRoom => , token=> }
     * @param joinParam
     * @return
     */
    Map joinRoom(LiveRoomJoinParam joinParam);


    /**
     * 结束直播，记录关联课件、录像信息
     * @param liveRoomRecordParam
     * @return
     */
    int uploadRecord(LiveRoomRecordParam liveRoomRecordParam);
}
