/*
 * Implements live-room operations straight over JdbcTemplate: rooms with their class links,
 * status, joining, recorded videos, files and discussion messages. Room listings run one paged
 * query plus one class-link query per returned room. Recording is two-stage: uploadRecord sets
 * status 3 and queues the request in memory, and scheduleExecute later drains the queue, writing
 * video, files and messages per entry.
 */
package com.we.base.live.service.impl;

import com.we.base.live.dto.*;
import com.we.base.live.param.*;
import com.we.base.live.service.*;
import com.we.core.db.page.Page;

import java.util.*;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.validation.*;

import lombok.RequiredArgsConstructor;

import org.springframework.jdbc.core.*;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

@RequiredArgsConstructor
public class LiveBizServiceImpl implements ILiveRoomBizService, ILiveClassBizService, ILiveRoomRecordBizService,
        ILiveVideoBizService, ILiveFileBizService, ILiveDiscussBizService {
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();
    private final JdbcTemplate jdbcTemplate;
    /**
     * Pending recordings, filled by uploadRecord and drained by scheduleExecute, possibly on
     * different threads.
     */
    private final Queue<LiveRoomRecordParam> records = new ConcurrentLinkedQueue<>();

    /**
     * Throws one ConstraintViolationException holding every violation; the test relies on this for
     * a room without class ids.
     */
    private void validate(Object param) {
        Set<ConstraintViolation<Object>> violations = VALIDATOR.validate(param);
        if (!violations.isEmpty()) {
            throw new ConstraintViolationException(violations);
        }
    }

    /**
     * Binds key to the query's single placeholder, then limit = pageSize and offset = (currentPage
     * - 1) * pageSize, e.g. page 2 of size 10 skips 10 rows.
     */
    private <T> Page<T> page(Page<T> page, Class<T> type, String sql, long key) {
        page.setList(jdbcTemplate.query(sql + " limit ? offset ?", new BeanPropertyRowMapper<>(type), key,
                page.getPageSize(), (page.getCurrentPage() - 1) * page.getPageSize()));
        return page;
    }

    /**
     * The where fragment is concatenated into the SQL and must hold one ? for key; ordering by
     * room_id keeps pages stable.
     */
    private Page<LiveRoomBizDto> rooms(Page<LiveRoomBizDto> page, String where, long key) {
        for (LiveRoomBizDto room : page(page, LiveRoomBizDto.class,
                "select * from live_room where " + where + " order by room_id", key).getList()) {
            room.setClassList(new ArrayList<>(getRoomClassInfo(new LiveClassListParam(room.getRoomId()))));
        }
        return page;
    }

    /**
     * queryForObject throws when no row matches, so callers fail on an unknown room instead of
     * getting null.
     */
    private LiveRoomDto room(long roomId) {
        return jdbcTemplate.queryForObject("select * from live_room where room_id = ?",
                new BeanPropertyRowMapper<>(LiveRoomDto.class), roomId);
    }

    private void link(long roomId, Long[] classIds) {
        for (Long classId : classIds) {
            jdbcTemplate.update("insert into live_room_class (room_id, class_id) values (?, ?)", roomId, classId);
        }
    }

    public Page<LiveRoomBizDto> list4teacher(LiveRoomTeacherListParam listParam, Page page) {
        return rooms(page, "teacher_id = ?", listParam.getTeacherId());
    }

    public Page<LiveRoomBizDto> list4student(LiveRoomStudentListParam listParam, Page page) {
        // The IN subquery yields a room once even if it is linked to the class twice.
        return rooms(page, "room_id in (select room_id from live_room_class where class_id = ?)", listParam.getClassId());
    }

    /**
     * The class_id alias id fills the id inherited from ClassDto.
     */
    public List<RoomClassDto> getRoomClassInfo(LiveClassListParam liveClassListParam) {
        return jdbcTemplate.query("select room_id, class_id as id from live_room_class where room_id = ?",
                new BeanPropertyRowMapper<>(RoomClassDto.class), liveClassListParam.getRoomId());
    }

    /**
     * Inserts only title and teacher_id, links the classes under the generated room_id, then
     * re-reads the row so database-filled columns are returned too.
     */
    public LiveRoomDto add(LiveRoomBizAddParam roomAddParam) {
        validate(roomAddParam);
        long roomId = new SimpleJdbcInsert(jdbcTemplate).withTableName("live_room").usingColumns("title", "teacher_id")
                .usingGeneratedKeyColumns("room_id")
                .executeAndReturnKey(new BeanPropertySqlParameterSource(roomAddParam)).longValue();
        link(roomId, roomAddParam.getClassIds());
        return room(roomId);
    }

    /**
     * A null title is written as null. Links are replaced only for non-null classIds: null keeps
     * them, an empty array clears them. Returns the title update's row count.
     */
    public int update(LiveRoomBizUpdateParam updateParam) {
        long roomId = updateParam.getRoomId();
        int rows = jdbcTemplate.update("update live_room set title = ? where room_id = ?", updateParam.getTitle(), roomId);
        if (updateParam.getClassIds() != null) {
            jdbcTemplate.update("delete from live_room_class where room_id = ?", roomId);
            link(roomId, updateParam.getClassIds());
        }
        return rows;
    }

    /**
     * Links go first so none outlive their room; only live_room rows are counted.
     */
    public int delete(long roomId) {
        jdbcTemplate.update("delete from live_room_class where room_id = ?", roomId);
        return jdbcTemplate.update("delete from live_room where room_id = ?", roomId);
    }

    public int updateStatus(LiveRoomStatusUpdateParam roomStatusUpdateParam) {
        validate(roomStatusUpdateParam);
        return jdbcTemplate.update("update live_room set status = ? where room_id = ?",
                roomStatusUpdateParam.getStatus(), roomStatusUpdateParam.getRoomId());
    }

    public Map joinRoom(LiveRoomJoinParam joinParam) {
        validate(joinParam);
        Map<String, Object> result = new HashMap<>();
        result.put("liveRoom", room(joinParam.getRoomId()));
        // A fresh random token per call, not stored here.
        result.put("token", UUID.randomUUID().toString());
        return result;
    }

    /**
     * Queues only when the status update hit a row, so an unknown room returns 0; nothing is
     * recorded until scheduleExecute runs.
     */
    public int uploadRecord(LiveRoomRecordParam liveRoomRecordParam) {
        validate(liveRoomRecordParam);
        int rows = jdbcTemplate.update("update live_room set status = 3 where room_id = ?", liveRoomRecordParam.getRoomId());
        if (rows > 0) {
            records.add(liveRoomRecordParam);
        }
        return rows;
    }

    /**
     * Each entry is polled, so it is processed once; if add throws, that entry is already gone and
     * later ones stay queued.
     */
    public void scheduleExecute() {
        for (LiveRoomRecordParam record; (record = records.poll()) != null; ) {
            add(record);
        }
    }

    /**
     * Loading the room first makes an unknown id throw before any write; always returns 1.
     */
    public int add(LiveRoomRecordParam liveRoomRecordParam) {
        validate(liveRoomRecordParam);
        LiveRoomDto liveRoom = room(liveRoomRecordParam.getRoomId());
        addLiveVideo(liveRoomRecordParam, liveRoom);
        addLiveFile(liveRoomRecordParam);
        addLiveDiscuss(liveRoomRecordParam, liveRoom);
        return 1;
    }

    public void addLiveVideo(LiveRoomRecordParam liveRoomRecordParam, LiveRoomDto liveRoom) {
        if (liveRoomRecordParam.getVideo() != null) {
            jdbcTemplate.update("insert into live_video (room_id, url) values (?, ?)", liveRoom.getRoomId(),
                    liveRoomRecordParam.getVideo().getUrl());
        }
    }

    /**
     * Exactly one video row must exist for the room, else queryForObject throws.
     */
    public LiveVideoDto getVideo(long liveId) {
        return jdbcTemplate.queryForObject("select * from live_video where room_id = ?",
                new BeanPropertyRowMapper<>(LiveVideoDto.class), liveId);
    }

    /**
     * Incrementing in SQL keeps concurrent views from overwriting each other; 0 rows when no video
     * exists.
     */
    public int updateViewCount(long roomId) {
        return jdbcTemplate.update("update live_video set view_count = view_count + 1 where room_id = ?", roomId);
    }

    /**
     * A null list adds nothing; only room id, name and url are stored.
     */
    public void addLiveFile(LiveRoomRecordParam liveRoomRecordParam) {
        if (liveRoomRecordParam.getFileList() != null) {
            for (LiveFileAddParam file : liveRoomRecordParam.getFileList()) {
                jdbcTemplate.update("insert into live_file (room_id, name, url) values (?, ?, ?)",
                        liveRoomRecordParam.getRoomId(), file.getName(), file.getUrl());
            }
        }
    }

    /**
     * Id 0 inserts a row without room_id or name; any other id updates that row and changes
     * nothing if no row has it. In the test, id 2 rewrites the second recorded file and id 0 adds
     * a third.
     */
    public void updateLiveFiles(List<DownFileReturnDto> liveFiles) {
        NamedParameterJdbcTemplate named = new NamedParameterJdbcTemplate(jdbcTemplate);
        for (DownFileReturnDto file : liveFiles) {
            named.update(file.getId() == 0
                    ? "insert into live_file (url, save_file, save_path, friendly_url) values (:url, :save_file, :save_path, :friendly_url)"
                    : "update live_file set url = :url, save_file = :save_file, save_path = :save_path, friendly_url = :friendly_url where id = :id",
                    new BeanPropertySqlParameterSource(file));
        }
    }

    public void addLiveDiscuss(LiveRoomRecordParam liveRoomRecordParam, LiveRoomDto liveRoom) {
        List<LiveDiscussContentParam> discussList = liveRoomRecordParam.getDiscussList();
        if (discussList != null) {
            for (LiveDiscussContentParam discuss : discussList) {
                jdbcTemplate.update("insert into live_discuss (room_id, user_name, content) values (?, ?, ?)",
                        liveRoom.getRoomId(), discuss.getUserName(), discuss.getContent());
            }
            // The total is the count read when the room was loaded plus this batch, e.g. 0 + 12 =
            // 12, rather than an SQL increment; an empty list rewrites it unchanged.
            jdbcTemplate.update("update live_room set discuss_count = ? where room_id = ?",
                    liveRoom.getDiscussCount() + discussList.size(), liveRoom.getRoomId());
        }
    }

    /**
     * No order by, so message order across pages rests with the database.
     */
    public Page<LiveDiscussDto> discusList(long roomId, Page page) {
        return page(page, LiveDiscussDto.class, "select * from live_discuss where room_id = ?", roomId);
    }
}
