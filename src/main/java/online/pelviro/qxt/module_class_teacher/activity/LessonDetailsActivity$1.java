package online.pelviro.qxt.module_class_teacher.activity;
