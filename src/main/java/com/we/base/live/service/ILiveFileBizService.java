/*
 * Declares two write operations for live courseware: adding one upload described by a room record
 * parameter, and saving a batch of downloaded-file results.
 */
package com.we.base.live.service;

import com.we.base.live.dto.DownFileReturnDto;
import com.we.base.live.param.LiveRoomRecordParam;

import java.util.List;

public interface ILiveFileBizService {

	/**
	 * 添加上传课件
	 * @param liveRoomRecordParam
	 */
	void addLiveFile(LiveRoomRecordParam liveRoomRecordParam);

	/**
	 * 批量存储课件信息，更新已存在的课件数据
	 * @param liveFiles
	 */
	void updateLiveFiles(List<DownFileReturnDto> liveFiles);
}
