package online.pelviro.qxt.common_base.entity;

/**
 * 补贴项，SubsidyDialogAdapter 的数据类型
 */
public class SubsidyEntity {
}
