insert into org_entity (id, name, type, parent_id) values (1, 'Unit', 1, null), (2, 'Finance', 2, 1), (3, 'Audit', 2, 1);
insert into user_entity (id, login_name, name, password, sign_pwd, sign) values (1, 'alice', 'Alice', 'pw1', 'sp1', 'ALICE-SIGN'), (2, 'bob', 'Bob', 'pw2', 'sp2', null);
insert into user_entity_orgs values (1, 2), (1, 3), (2, 1);
insert into role_entity (guid, station, org_id) values ('r-station', true, 2), ('r-plain', false, 3);
