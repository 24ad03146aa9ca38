/*
 * Turns the user's permitted menu records into the grid items shown on the home screen. Six
 * entries are always present and come first. Then each record whose id matches a known case adds
 * its item, in record order.
 */
package com.solrivia.nx.app.user.home;

import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.user.MenuDTO;

import java.util.ArrayList;
import java.util.List;

class Util {

  /**
   * Ids without a case add nothing, a repeated id adds its item again, and 832 adds two items. For
   * ids [10, 832, 999], the result is the six fixed items followed by 计划, 弱势群体 and 补助信息, nine in
   * all. An empty list yields just the six, and a null list throws NullPointerException in the
   * loop.
   */
  static List<HomeMenuItem> getMenuListByDTOList(List<MenuDTO> dtoList) {

    List<HomeMenuItem> homeMenuItems = new ArrayList<>();

    // 固定菜单
    homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_dcytj, "调查与统计"));
    homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_txl, "通讯录"));
    homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_lcsp, "流程审批"));
    homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_yjzx, "告警消息"));
    homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_yjxx, "预警消息"));
    homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_gjsb, "告警上报"));

    // 按用户菜单权限追加
    for (MenuDTO menuDTO : dtoList) {
      // Titles added here must match the case labels in HomeFragment's click listener, or a tap
      // only shows the not-yet-available toast.
      switch (menuDTO.getId()) {
        case 837:   // 救助站
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_jzz, "救助站"));
          break;
        case 1027:  // 减灾防灾
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_jzfz, "减灾防灾"));
          break;
        case 1275:  // 队伍管理
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_dwgl, "队伍管理"));
          break;
        case 650:   // 物资信息
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_yjwz, "物资信息"));
          break;
        case 1395:  // 数据上报
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_sjsb, "数据上报"));
          break;
        case 1396:  // 执法管理
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_zfgl, "执法管理"));
          break;
        case 1387:  // 拥军拥属
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_yjys, "拥军拥属"));
          break;
        case 832:   // 弱势群体 + 补助信息
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_rsqt, "弱势群体"));
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_bzxx, "补助信息"));
          break;
        case 203:   // 治安巡逻
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_zaxl, "治安巡逻"));
          break;
        case 1193:  // 养老院
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_yly, "养老院"));
          break;
        case 1194:  // 孤儿院
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_gey, "孤儿院"));
          break;
        case 11:    // 检查
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_cgjc, "检查"));
          break;
        case 12:    // 整改
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_cgzg, "整改"));
          break;
        case 10:    // 计划
          homeMenuItems.add(new HomeMenuItem(R.mipmap.ic_menu_jcjh, "计划"));
          break;
      }
    }

    return homeMenuItems;
  }

}
