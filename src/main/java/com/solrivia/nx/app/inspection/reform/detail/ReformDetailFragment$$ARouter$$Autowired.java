/*
 * Copies the two arguments stored under "reform_bean" and "reform_status" in
 * ReformDetailFragment's argument Bundle into its package-visible fields, when the fragment's
 * onCreate calls ARouter.inject.
 */
package com.solrivia.nx.app.inspection.reform.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.core.domain.http.inspection.ReformItemBean;
import com.solrivia.nx.core.repository.InspectionRepository;

public class ReformDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReformDetailFragment substitute = (ReformDetailFragment)target;
    // getArguments() must be non-null here, so the fragment has to be built with a Bundle, as the
    // ARouter navigation in ReformListFragment does.
    substitute.mReformItemBean = (ReformItemBean) substitute.getArguments().getSerializable("reform_bean");
    substitute.mReformItemStatus = (InspectionRepository.ReformItemStatus) substitute.getArguments().getSerializable("reform_status");
  }
}
