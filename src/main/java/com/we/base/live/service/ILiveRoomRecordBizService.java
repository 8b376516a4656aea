package com.we.base.live.service;

import com.we.base.live.param.LiveRoomRecordParam;

/**
 * Saves recordings, course files and chat for rooms; add runs from the scheduled task.
 */
public interface ILiveRoomRecordBizService {

	/**
	 * 添加课程录像、课件、聊天信息
	 * 定时任务执行
	 * @param liveRoomRecordParam
	 * @return
	 */
	int add(LiveRoomRecordParam liveRoomRecordParam);
	
	/**
	 * 定时添加课程录像、课件、聊天、评论信息
	 */
	void scheduleExecute();
	
}
