package com.we.base.live.service;

import com.we.base.live.dto.LiveRoomDto;
import com.we.base.live.dto.LiveVideoDto;
import com.we.base.live.param.LiveRoomRecordParam;

/**
 * Recording operations: add a room's recording, read it back, and raise its play count by room id.
 */
public interface ILiveVideoBizService {
	
	/**
	 * 更新播放次数
	 * @param roomId
	 * @return
	 */
	int updateViewCount(long roomId);
	
	/**
	 * 根据直播间获取直播录像
	 * @param liveId
	 * @return
	 */
	LiveVideoDto getVideo(long liveId);
	
	/**
	 * 添加直播录像
	 * @param liveRoomRecordParam
	 * @param liveRoom
	 */
	void addLiveVideo(LiveRoomRecordParam liveRoomRecordParam,LiveRoomDto liveRoom);
}
