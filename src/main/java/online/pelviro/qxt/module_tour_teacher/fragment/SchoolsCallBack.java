/*
 * Handles the response to the school list request started in the fragment's lazyLoad. On error
 * code 0 it replaces fragment.schools with the list parsed from the data string. On any other
 * error code, or on failure, it shows the message as a toast.
 */
package online.pelviro.qxt.module_tour_teacher.fragment;

import com.alibaba.fastjson.JSON;

import java.util.List;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_tour_teacher.entity.SchoolEntity;

public class SchoolsCallBack extends HttpCallBack {

	public final TourClassFragment fragment;

	public SchoolsCallBack(TourClassFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onFailure(int status, String msg) {
		XToastUtils.show2(msg);
	}

	@Override
	public void onSuccess(HttpEntity httpEntity, String msg) {
		if (httpEntity.getErrCode() == 0) {

			List<SchoolEntity> schools = fragment.schools;
			// The old list is emptied before the field is reassigned, so anything still holding
			// the previous reference also sees it empty.
			if(schools != null) schools.clear();
			fragment.schools = JSON.parseArray(httpEntity.getData(), SchoolEntity.class);


		} else {
			XToastUtils.show2(httpEntity.getMessage());
		}
	}
}
