/*
 * Publishes a request whose response is a CommonResult of a LocationBean list into
 * PeopleViewModel.commonResult, and sets null on any error. The generic cast is unchecked, so a
 * wrong element type only surfaces when a list item is read.
 */
package app.people.model;

import com.quavabex.bean.LocationBean;
import com.quavabex.bean.net.CommonResult;

import app.common.callback.Callback;

import java.util.List;

public class CommonResultCallback implements Callback {

    public final PeopleViewModel viewModel;

    public CommonResultCallback(PeopleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int e) {
        viewModel.commonResult.setValue(null);
    }

    @Override
    public void onFinish(Object response) {
        CommonResult<List<LocationBean>> result = (CommonResult<List<LocationBean>>)response;
        viewModel.commonResult.setValue(result);
    }
}
