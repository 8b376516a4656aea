/*
 * Declares a single query that maps a live-class list parameter to a list of room class records.
 */
package com.we.base.live.service;

import com.we.base.live.dto.RoomClassDto;
import com.we.base.live.param.LiveClassListParam;

import java.util.List;

public interface ILiveClassBizService {
	
	/**
	 * 查询课程所属班级信息
	 * @param liveClassListParam
	 * @return
	 */
	List<RoomClassDto> getRoomClassInfo(LiveClassListParam liveClassListParam);

}
