/*
 * Runs the service against an in-memory H2 database built from schema.sql: room add, list, update
 * and delete, rejection of a room without classes, and the two-stage recording path with paging,
 * file updates, view count and join.
 */
package com.we.base.live.service.impl;

import com.we.base.live.dto.*;
import com.we.base.live.param.*;
import com.we.core.db.page.Page;

import java.util.*;

import javax.validation.ConstraintViolationException;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;

import static org.junit.Assert.assertEquals;

public class LiveBizServiceImplTest {
    /**
     * An unnamed H2 memory database is private to its connection and JUnit builds a new instance
     * per test, so each test starts fresh; suppressClose keeps the one connection open.
     */
    private final JdbcTemplate jdbc = new JdbcTemplate(
            new SingleConnectionDataSource("jdbc:h2:mem:;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", true));
    private final LiveBizServiceImpl service = new LiveBizServiceImpl(jdbc);

    /**
     * Adds a room with no title for the teacher and classes, returning the generated id.
     */
    private long add(long teacherId, Long... classIds) {
        LiveRoomBizAddParam param = new LiveRoomBizAddParam();
        param.setTeacherId(teacherId);
        param.setClassIds(classIds);
        return service.add(param).getRoomId();
    }

    @Test
    public void managesAndListsRooms() {
        // Another teacher's room shows that list4teacher filters by teacher.
        add(2, 20L);
        long a = add(1, 10L);
        LiveRoomTeacherListParam teacher = new LiveRoomTeacherListParam();
        teacher.setTeacherId(1);
        assertEquals(1, service.list4teacher(teacher, new Page()).getList().size());
        LiveRoomBizUpdateParam update = new LiveRoomBizUpdateParam();
        update.setRoomId(a);
        update.setClassIds(new Long[]{30L});
        service.update(update);
        // With null classIds the second update keeps class 30 while setting the title.
        update.setClassIds(null);
        update.setTitle("t");
        service.update(update);
        LiveRoomStudentListParam student = new LiveRoomStudentListParam();
        student.setClassId(30);
        LiveRoomBizDto room = service.list4student(student, new Page()).getList().get(0);
        assertEquals("t", room.getTitle());
        assertEquals(30, room.getClassList().get(0).getId());
        assertEquals(1, service.delete(a));
    }

    @Test(expected = ConstraintViolationException.class)
    public void refusesRoomWithoutClasses() {
        add(1);
    }

    @Test
    public void recordsEndedLiveAndStoresDownloadedFiles() {
        long room = add(1, 10L);
        LiveRoomRecordParam record = new LiveRoomRecordParam();
        record.setRoomId(room);
        record.setVideo(new LiveVideoAddParam());
        record.setFileList(Collections.nCopies(2, new LiveFileAddParam()));
        record.setDiscussList(Collections.nCopies(12, new LiveDiscussContentParam()));
        service.uploadRecord(record);
        // Nothing is written until the queue is drained.
        assertEquals(0, service.discusList(room, new Page()).getList().size());
        service.scheduleExecute();
        // The repeat drain finds the queue empty, so nothing is stored twice.
        service.scheduleExecute();
        Page page = new Page();
        page.setCurrentPage(2);
        // Page 2 of size 10 over 12 messages holds the last 2.
        assertEquals(2, service.discusList(room, page).getList().size());
        service.updateLiveFiles(Arrays.asList(new DownFileReturnDto(null, 2, "u", "g", "p", "a"),
                new DownFileReturnDto(null, 0, "u", "f", "p", "a")));
        // The first recorded file keeps a null save_file.
        assertEquals(Arrays.asList(null, "g", "f"), jdbc.queryForList("select save_file from live_file order by id", String.class));
        service.updateViewCount(room);
        assertEquals(1, service.getVideo(room).getViewCount());
        LiveRoomDto live = (LiveRoomDto) service.joinRoom(new LiveRoomJoinParam(room)).get("liveRoom");
        // Status 3 was set by uploadRecord; 12 is the stored count of 0 plus twelve messages.
        assertEquals(3, live.getStatus());
        assertEquals(12, live.getDiscussCount());
    }
}
