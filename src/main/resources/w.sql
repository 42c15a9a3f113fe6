create table if not exists ts( id bigint auto_increment primary key, parent bigint not null, w_id bigint not null, orn bigint not null, last_prep datetime null, state varchar(255) null) charset utf8mb4;
create table if not exists w_s( w_id bigint not null, sl varchar(16) not null, str varchar(255) not null) charset utf8mb4;
