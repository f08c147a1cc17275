/*
 * Supplies article types to child 0 of the builder's filter item when the popup asks for data.
 * Pending requests in builder.disposables are cleared first. A list already held in
 * builder.articleTypes is reused; otherwise the list is fetched and stored there before delivery,
 * so later calls skip the network. A failed request does nothing and leaves articleTypes null, so
 * the next getData tries again. Item selection does nothing here.
 */
package app.filter.warehouse;

import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.warehouse.ArticleTypeBean;
import com.quavabex.view.filterview.warehouseItem.ArticleTypeBuilder;

import app.api.ApiImpl;
import app.common.callback.Callback;
import app.filter.popup.PopupFilterAdapter;

import java.util.List;

public class ArticleTypeDataProvider implements PopupFilterAdapter.PopupCallback {
    public final ArticleTypeBuilder builder;

    public ArticleTypeDataProvider(ArticleTypeBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void getData() {
        builder.disposables.clear();
        if (builder.articleTypes != null) {
            builder.filterItem.onDataPulled(0, builder.articleTypes);
            return;
        }
        builder.disposables.add(ApiImpl.getInstance().subscribe(
                ApiImpl.getInstance().getApiService().getArticleTypes(),
                new Callback() {
                    @Override
                    public void onFinish(Object data) {
                        CommonResult<List<ArticleTypeBean>> result = (CommonResult<List<ArticleTypeBean>>) data;
                        builder.articleTypes = result.getData();
                        builder.filterItem.onDataPulled(0, builder.articleTypes);
                    }

                    @Override
                    public void onError(int errCode) {

                    }
                }
        ));
    }

    @Override
    public void onItemSelected(int i) {

    }
}
