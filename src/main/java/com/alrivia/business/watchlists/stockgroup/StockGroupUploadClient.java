/*
 * Builds stock-group upload requests, sends them, and routes the server's answer back to the
 * callers. Each public upload method turns BanKuaiModel groups into EntityFile entries, with gbk
 * text and Base64 where needed. Some of them also add a common file that holds delete and location
 * JSON. The serialized UploadRequest goes into a CRLF-separated request text, which is sent
 * through MiddlewareProxy.requestYCC with a sequence from SeqGenerator. receive() parses the
 * UploadResponse and stores the returned version on success; it then passes the result to the
 * pending callbacks on a background thread.
 */
package com.alrivia.business.watchlists.stockgroup;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.entities.EQBasicStockInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BanKuaiModel;
import android.util.Base64;
import unnamed.MessageReceiver3;
import unnamed.BaseStruct;
import unnamed.ResourceStruct;
import unnamed.SeqGenerator;
import unnamed.LogUtil2;
import unnamed.ThreadUtils2;

public class StockGroupUploadClient implements MessageReceiver3 {

    private static final String TAG = "StockGroupUpClient";

    /**
     * Two pending-result slots: update and the sort uploads fill mCallBack, and uploadModel fills
     * uploadCallBack. They are volatile because the calling thread writes them and callBack()
     * reads them on the executor thread. A second request sent before a response arrives replaces
     * the earlier callback in that slot.
     */
    private volatile UploadClientCallBack mCallBack;
    private volatile UploadClientCallBack uploadCallBack;

    /**
     * Base64 with flag 0 wraps its output into lines, so the newlines are stripped before the text
     * goes into the value. For a group with a query, shouldBeDelete empties the name, the query
     * and the stock string, which leaves the id's sn to identify the group. Groups without a query
     * always keep their name and ignore shouldBeDelete. The stock string is decoded from its gbk
     * bytes with the platform default charset.
     */
    private HXEntityFileFactory.EntityFile getEntityFile(BanKuaiModel modelBase,boolean shouldBeDelete, HXEntityFileId.EntityFileId entityFileId,
                                                         byte[] bName, byte[] bQuery, byte[] bStockInfo) {
        /***根据上处理返回EntityFile **/
        byte[] bsn = Base64.encode(bName, 0);
        String szName = new String(bsn);
        szName = szName.replace("\n", "");
        HXEntityFileValue.EntityFileValue entityFileValue = null;
        if (modelBase.hasQuery()) {
            byte[] bQue = Base64.encode(bQuery, 0);
            String szQuery = new String(bQue);
            szQuery = szQuery.replace("\n", "");

            String szStockInfo = new String(bStockInfo);
            String szName2 = "";
            if(shouldBeDelete){//删除时名称、条件和个股都置空
                szQuery = "";
                szStockInfo = "";
            } else {
                szName2 = szName;
            }
            entityFileValue = HXEntityFileValue.EntityFileValue.newBuilder().setLn(szName2).setXn(szQuery)
                    .setContext(szStockInfo).build();
        } else {
            String szStockInfo = new String(bStockInfo);
            entityFileValue = HXEntityFileValue.EntityFileValue.newBuilder().setLn(szName).setContext(szStockInfo).build();
        }
        HXEntityFileFactory.EntityFile entityFile = HXEntityFileFactory.EntityFile.newBuilder().setId(entityFileId.toByteString()).setValue
                (entityFileValue.toByteString()).build();
        return entityFile;
    }

    private HXEntityFileFactory.EntityFile buildUpdateEntityFileValue(BanKuaiModel modelBase) {
        return buildUpdateEntityFileValue(modelBase, false);
    }

    /**
     * HXEntityFileValue.EntityFileValue 的构造， 编码转换等
     *
     * @param modelBase
     * @param shouldBeDelete： 是否该删了
     * @return
     */
    private HXEntityFileFactory.EntityFile buildUpdateEntityFileValue(BanKuaiModel modelBase, boolean shouldBeDelete) {
        // Self-stock and sector-type groups yield null, and the callers drop null entries.
        if (modelBase == null || modelBase.isSelfStock() || modelBase.isSectorType())//自选股不应该走这里
            return null;
        int sn = modelBase.getSn();
        String name = modelBase.getBkName();
        String querys = null;
        if (modelBase.hasQuery()) {
            querys = modelBase.getQuery();
        }
        List<EQBasicStockInfo> mLisInfos = modelBase.getStockList();
        String stockInfo = "";
        if (modelBase.hasQuery()) {//有条件的板块不上传个股列表
            List<EQBasicStockInfo> list = new ArrayList<>();
            // An empty list yields ",", so a query group still sends an empty code,market pair.
            stockInfo = buildStockInfoString(list);
        } else {
            stockInfo = buildStockInfoString(mLisInfos);
        }
        byte[] bName = null;
        byte[] bQuery = null;
        byte[] bStockInfo = null;
        // Name, query and stock text are sent as gbk bytes; if that charset is unavailable, bName
        // stays null and the method returns null.
        try {
            bName = name.getBytes("gbk");
            if (modelBase.hasQuery()) {
                bQuery = querys.getBytes("gbk");
            }
            bStockInfo = stockInfo.getBytes("gbk");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The sn is the only value placed in the entry id.
        HXEntityFileId.EntityFileId entityFileId = HXEntityFileId.EntityFileId.newBuilder().setSn(sn).build();
        if (bName != null) {
            return getEntityFile(modelBase,shouldBeDelete, entityFileId, bName, bQuery, bStockInfo);
        }
        return null;
    }

    /**
     * Packs the deleted group sns and, when present, the ccg location JSON into a StockGroupFile
     * stored under the fixed id "StockGroupCommon". The JSON text has its newlines removed and is
     * turned into bytes with the default charset.
     */
    private HXEntityFileFactory.EntityFile buildStockGroupFile(JSONObject sortString, JSONArray deleteSn, JSONObject ccgSort) {
        ByteString deleteByteString = ByteString.copyFrom(deleteSn.toString().replace("\n", "").getBytes());
        HXStockGroupCommon.StockGroupFile.Builder builder = HXStockGroupCommon.StockGroupFile.newBuilder();
        builder.setDeleteGroupIDListBytes(deleteByteString);

        if(ccgSort!=null){
            builder.setCcgGroupLocationBytes(ByteString.copyFrom(ccgSort.toString().replace("\n", "").getBytes()));
        }

        HXStockGroupCommon.StockGroupFile file = builder.build();
        ByteString id = null;
        try {
            id = ByteString.copyFrom("StockGroupCommon".getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
        }
        if (id == null) return null;
        HXEntityFileFactory.EntityFile entityFile = HXEntityFileFactory.EntityFile.newBuilder().setId(id).setValue(file.toByteString())
                .build();
        return entityFile;
    }

    /***
     * 板块个股列表转持有数据格式
     *
     * @param stockList
     * @return
     */
    private String buildStockInfoString(List<EQBasicStockInfo> stockList) {
        // Codes and markets are collected in parallel, each followed by '|', and the two halves
        // are joined by one comma; null entries are skipped. Example: stocks (A1, market 1) and
        // (B2, market 2) give "A1|B2|,1|2|".
        StringBuilder stringBuilderStockCode = new StringBuilder();
        StringBuilder stringBuilderStockMarket = new StringBuilder();
        for (EQBasicStockInfo eqBasicStockInfo : stockList) {
            if (eqBasicStockInfo != null) {
                stringBuilderStockCode.append(eqBasicStockInfo.mStockCode).append("|");;
                stringBuilderStockMarket.append(eqBasicStockInfo.mMarket).append("|");;;
            }
        }
        return stringBuilderStockCode.toString() + "," + stringBuilderStockMarket.toString();
    }

    /**
     * request body
     * Url=reqtype=upload&storepath=/&version=...&clienttype=mobileAndroid&token=...&appname=blockstock&file=...
     * Host=cloud_store
     * flag=post
     *
     * @param uloadFile
     * @return
     */
    private String buildReqeustText(HXEntityFileFactory.UploadRequest uloadFile) {
        // The serialized UploadRequest goes into the file parameter as Base64 with its line breaks
        // removed, so the Url line stays a single line. The Url, Host and flag lines each end with
        // CRLF. The version parameter is the one that receive() stored after the last successful
        // upload.
        byte[] bodStr = uloadFile.toByteArray();
        byte[] bfile = Base64.encode(bodStr, 0);
        String szfile = new String(bfile);

        StringBuffer sb = new StringBuffer();
        sb.append("Url=").append("reqtype=").append("upload");
        sb.append("&");
        sb.append("storepath=").append("/");
        sb.append("&");
        sb.append("version=").append(StockGroupManager.getInstance().getCurrentUserVersion());
        sb.append("&");
        sb.append("clienttype=").append("mobileAndroid");
        sb.append("&");
        sb.append("token=").append(MiddlewareProxy.getUserId());
        sb.append("&");
        sb.append("appname=").append("blockstock");
        sb.append("&");
        sb.append("file=").append(szfile.replace("\n", ""));
        sb.append("\r\n");
        sb.append("Host=").append("cloud_store");

        sb.append("\r\n");
        sb.append("flag=").append("post");
        sb.append("\r\n");
        return sb.toString();
    }

    /**
     * 更新板块
     *
     * @param modelList
     * @param callBack
     */
    public void update(List<BanKuaiModel> modelList, UploadClientCallBack callBack) {
        // A null list returns before the callback is stored. Null entries reach
        // buildUpdateEntityFileValue and are dropped there, and the request is sent even when no
        // entry was added.
        HXEntityFileFactory.UploadRequest.Builder uploadBuiler = HXEntityFileFactory.UploadRequest.newBuilder();
        if (modelList == null) return;
        // 跳过自选股板块
        for (BanKuaiModel banKuaiModel : modelList) {
            if (banKuaiModel != null && (banKuaiModel.isSelfStock() || banKuaiModel.isSectorType())) {
                continue;
            }
            HXEntityFileFactory.EntityFile entityFile = buildUpdateEntityFileValue(banKuaiModel);
            if (entityFile != null) {
                uploadBuiler.addFile(entityFile);
            }
        }
        mCallBack = callBack;
        HXEntityFileFactory.UploadRequest uploadRequest = uploadBuiler.build();
        String reqeustText = buildReqeustText(uploadRequest);
        LogUtil2.debug(TAG, " update modelList " + reqeustText);
        // receive() releases the sequence taken here with SeqGenerator.next(this).
        MiddlewareProxy.requestYCC(4221, 1101, SeqGenerator
                .next(this), reqeustText, true, false);
    }

    /**
     * 上传一个新增的板块，并更新sort
     *
     * @param model
     * @param callBack
     */
    public void uploadBanKuaiAndSort(BanKuaiModel model, UploadClientCallBack callBack, JSONObject sortString, JSONArray deleteSn, JSONObject ccgSort) {
        // Sends the new group's entry and the common sort/delete file in one request. A null
        // model, or a model that yields no entry (self-stock, sector type or a name that cannot be
        // encoded), returns without sending.
        if (model == null)
            return;
        HXEntityFileFactory.UploadRequest.Builder uploadBuiler = HXEntityFileFactory.UploadRequest.newBuilder();
        HXEntityFileFactory.EntityFile entityFile = buildUpdateEntityFileValue(model);
        if (entityFile == null)
            return;
        mCallBack = callBack;
        uploadBuiler.addFile(entityFile);
        //上传排序文件
        HXEntityFileFactory.EntityFile sortEntityFile = buildStockGroupFile(sortString, deleteSn, ccgSort);
        if (sortEntityFile == null)
            return;
        uploadBuiler.addFile(sortEntityFile);
        HXEntityFileFactory.UploadRequest uploadRequest = uploadBuiler.build();
        String requestText = buildReqeustText(uploadRequest);
        LogUtil2.debug(TAG, "requestText:" + requestText);
        LogUtil2.debug(TAG, " uploadBanKuaiAndSort  sn: " + model.getSn() + "  name: " +
                model.getBkName() + "  sort: " + sortString + " delete: " + deleteSn );
        LogUtil2.info("SG_SYNC", "S-UP- add new, sort: "  + sortString +
                 " delete: " + deleteSn + " ->" + System.currentTimeMillis());
        MiddlewareProxy.requestYCC(4221, 1101, SeqGenerator
                .next(this), requestText, true, false);
    }

    public void uploadAllBanKuaiAndSort(List<BanKuaiModel> indexModelLis, JSONObject sortString, JSONArray deleteSn
            , JSONObject ccgSort, UploadClientCallBack callBack){
        // An empty list returns without sending or storing the callback; groups that yield no
        // entry are skipped, and the common file is added last once it is built.
        if (indexModelLis.size() == 0)
            return;
        HXEntityFileFactory.UploadRequest.Builder uploadBuiler = HXEntityFileFactory.UploadRequest.newBuilder();
        mCallBack = callBack;
        for(BanKuaiModel model : indexModelLis){
          HXEntityFileFactory.EntityFile entityFile = buildUpdateEntityFileValue(model);
            if (entityFile != null) {
              uploadBuiler.addFile(entityFile);
            }
        }
        //上传排序文件
        HXEntityFileFactory.EntityFile sortEntityFile = buildStockGroupFile(sortString, deleteSn,ccgSort);
        if (sortEntityFile == null)
            return;
        uploadBuiler.addFile(sortEntityFile);
        HXEntityFileFactory.UploadRequest uploadRequest = uploadBuiler.build();
        String requestText = buildReqeustText(uploadRequest);
        LogUtil2.info("SG_SYNC", "S-UP- sort/del, sort:"  +sortString+ "|delete:"+deleteSn+ "|ccg:" + ccgSort +
                " ->" + System.currentTimeMillis());
        MiddlewareProxy.requestYCC(4221, 1101, SeqGenerator
                .next(this), requestText, true, false);
    }


    /**
     * 上传修改数据
     *
     * @param model
     * @param callBack
     */
    public void uploadModel(BanKuaiModel model, UploadClientCallBack callBack) {
        // Uses the uploadCallBack slot, so an edit upload keeps its own callback while a group or
        // sort upload is pending; each response fires both slots.
        if (model == null)
            return;
        HXEntityFileFactory.UploadRequest.Builder uploadBuiler = HXEntityFileFactory.UploadRequest.newBuilder();
        HXEntityFileFactory.EntityFile entityFile = buildUpdateEntityFileValue(model);
        if (entityFile == null)
            return;
        uploadCallBack = callBack;
        uploadBuiler.addFile(entityFile);
        HXEntityFileFactory.UploadRequest uploadRequest = uploadBuiler.build();
        String reqeustText = buildReqeustText(uploadRequest);
        List<EQBasicStockInfo> stockInfos = model.getStockList();
        LogUtil2.info("SG_SYNC", "S-UP- edit stock, sn:"  +model.getSn()+ "|count:" + (stockInfos== null ? 0: stockInfos.size()));
        LogUtil2.debug(TAG, " update  sn: " + model.getSn() + "  name: " + model.getBkName()  + " model " + reqeustText);
        MiddlewareProxy.requestYCC(4221, 1101, SeqGenerator
                .next(this), reqeustText, true, false);
    }

    /**
     * Synchronized so that each slot is checked and cleared by one call at a time, even when two
     * dispatches run together; each stored callback fires at most once. When removeUserPrefs is
     * true, StockGroupManager handles the failure before any caller is told.
     */
    public synchronized void callBack(boolean success, boolean removeUserPrefs) {
        if(removeUserPrefs){
            StockGroupManager.getInstance().handleRequestFail();
        }
        if (mCallBack != null) {
            mCallBack.callBack(success);
            mCallBack = null;
        }
        if (uploadCallBack != null) {
            uploadCallBack.callBack(success);
            uploadCallBack = null;
        }
    }

    /**
     * 回调通知
     */
    private void dispathCallback(final boolean success, final boolean removeUserPrefs) {
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callBack(true, false);
                    StockGroupManager.getInstance().callCallbacksThenSaveCache();
                } else {
                    callBack(false, !removeUserPrefs);
                    if (removeUserPrefs) {
                        StockGroupManager.getInstance().callCallbacksThenSaveCache();
                    }
                }
            }
        });
    }

    @Override
    public void request() {
        // Required by MessageReceiver3; requests are sent from the upload methods instead.
        return;
    }

    @Override
    public void receive(BaseStruct msg) {
        // The sequence is released first for every message, but only ResourceStruct replies are
        // handled.
        SeqGenerator.release(this);
        if (msg instanceof ResourceStruct) {
            ResourceStruct struct = (ResourceStruct) msg;
            byte[] buffer = struct.getBuffer();
            HXUploadResponse.UploadResponse response = null;
            // exception starts true and turns false once parsing ends without throwing, which
            // includes a null buffer that leaves response null.
            boolean exception = true;
            try {
                if (buffer != null)
                    response = HXUploadResponse.UploadResponse.parseFrom(buffer);
                else
                    LogUtil2.warn(TAG, "receive(): buffer is null");
                exception = false;
            } catch (InvalidProtocolBufferException e) {
                LogUtil2.printStackTrace(e);
                exception = true;
            }
            if (response == null || response.getCode() != 200) {
                dispathCallback(false, exception);
                return;
            }
            LogUtil2.debug(TAG, " version: " + response.getVersion() + "   code:  " + response.getCode());
            // The version is stored before the callbacks run, so the next request text carries it
            // in its version parameter.
            StockGroupManager.getInstance().setCurrentUserVersion((int)response.getVersion());
            dispathCallback(true, false);
        }
    }

    /**
     * Receives true only for a response that parsed and has code 200.
     */
    public interface UploadClientCallBack {
        void callBack(boolean isSuccess);
    }
}
