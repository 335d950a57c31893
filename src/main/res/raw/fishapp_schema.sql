create table if not exists dict (id integer primary key autoincrement, nick text, label text);
create table if not exists dict_folder (id integer primary key autoincrement, dict_id integer, nick text, label text, sort integer);
create table if not exists dict_item (id integer primary key, folder_id integer, label text, sort integer);
create table if not exists toc (id integer primary key autoincrement, nick text, stamp text);
create table if not exists notification (id integer primary key autoincrement, content text, stamp text, is_read integer default 0);
create table if not exists offlinecatch (id integer primary key autoincrement, catch text);
