package com.we.base.live.service;

import com.we.base.live.dto.LiveDiscussDto;
import com.we.base.live.dto.LiveRoomDto;
import com.we.base.live.param.LiveRoomRecordParam;
import com.we.core.db.page.Page;

/**
 * Discussion operations for a live room. Adding a discussion also updates the stored count, so the
 * owning room is passed in.
 */
public interface ILiveDiscussBizService {
	
	/**
	 * 添加讨论，更新统计count
	 * @param liveRoomRecordParam
	 * @param liveRoom
	 */
	void addLiveDiscuss(LiveRoomRecordParam liveRoomRecordParam,LiveRoomDto liveRoom);

	/**
	 * 讨论列表
	 * @param roomId
	 * @param page
	 * @return
	 */
	Page<LiveDiscussDto> discusList(long roomId,Page page);
}
