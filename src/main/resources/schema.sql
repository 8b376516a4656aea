create table if not exists live_room (room_id bigint auto_increment primary key, title text, teacher_id bigint, status int default 1, discuss_count int default 0);
create table if not exists live_room_class (room_id bigint, class_id bigint);
create table if not exists live_video (room_id bigint primary key, url text, view_count int default 0);
create table if not exists live_file (id bigint auto_increment primary key, room_id bigint, name text, url text, save_file text, save_path text, friendly_url text);
create table if not exists live_discuss (room_id bigint, user_name text, content text);
