/*
 * Shows a paged list of CourtItem rows for one case in a RecyclerView with pull-to-refresh, loaded
 * from the perkara_detail/jadwal_sidang endpoint. onAttach keeps the context, onCreateView finds
 * the views, and onActivityCreated reads the case id, wires the list and listeners, then starts
 * the first load. fetchItems and fetchNextPage queue low-priority JSON array requests whose
 * listener objects are given this fragment. The static accessors expose its fields to such outside
 * classes.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmenex.sippmext.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiRequestFactory extends BaseFragment
{
	public ResultAdapter adapter;
	public RecyclerView.OnScrollListener scrollListener;
	public TextView topInfoText;
	public SwipeRefreshLayout refreshLayout;
	public RecyclerView recyclerView;
	public LinearLayoutManager layoutManager;
	/**
	 * Upper bound that fetchNextPage clamps the next list size to.
	 */
	public int maxItems;
	public int pageSize;
	/**
	 * Row offset sent in every request URL; reload sets it to 0, and setOffset is the only other
	 * writer here.
	 */
	public int offset;
	public String detailPath;
	public String perkaraId;
	public String cacheKeyPrefix; // cache key prefix
	/**
	 * Not created in this class, so it must be assigned through setItems before addItemFromJson
	 * runs, or each add fails silently.
	 */
	public List<CourtItem> items;
	public Context context;
	public ConnectivityManager connectivityManager;
	public boolean loading;
	public String TAG;
	public boolean isRefresh;
	public int loadedPages;
	
	/**
	 * The scroll listener gets this fragment before any view exists; it is attached to the
	 * RecyclerView in onActivityCreated.
	 */
	public ApiRequestFactory()
	{
		this.maxItems=10;
		this.pageSize=10;
		this.offset=0;
		this.detailPath="";
		this.loading=false;
		this.TAG="JadwalSidang";
		this.isRefresh=false;
		this.loadedPages=0;
		this.scrollListener=new InfiniteScrollListener3(this);
	}
	
	/**
	 * Each static setter stores its value on the given fragment and returns it.
	 */
	public static int setOffset(ApiRequestFactory jadwalSidang, int value)
	{
		return jadwalSidang.offset=value;
	}
	
	public static ResultAdapter setAdapter(ApiRequestFactory jadwalSidang, ResultAdapter paddingAdapter)
	{
		return jadwalSidang.adapter=paddingAdapter;
	}
	
	public static List getItems(ApiRequestFactory jadwalSidang)
	{
		return jadwalSidang.items;
	}
	
	public static List setItems(ApiRequestFactory jadwalSidang, List items)
	{
		return jadwalSidang.items=items;
	}
	
	public static void addItemFromJson(ApiRequestFactory jadwalSidang, JSONObject jsonItem, int index)
	{
		jadwalSidang.addItemFromJson(jsonItem, index);
	}
	
	public static boolean setLoading(ApiRequestFactory jadwalSidang, boolean loading)
	{
		return jadwalSidang.loading=loading;
	}
	
	public static LinearLayoutManager getLayoutManager(ApiRequestFactory jadwalSidang)
	{
		return jadwalSidang.layoutManager;
	}
	
	public static boolean isLoading(ApiRequestFactory jadwalSidang)
	{
		return jadwalSidang.loading;
	}
	
	public static void loadMore(ApiRequestFactory jadwalSidang)
	{
		jadwalSidang.fetchNextPage();
	}
	
	public static ResultAdapter getAdapter(ApiRequestFactory jadwalSidang)
	{
		return jadwalSidang.adapter;
	}
	
	public static int getPageSize(ApiRequestFactory jadwalSidang)
	{
		return jadwalSidang.pageSize;
	}
	
	public static RecyclerView getRecyclerView(ApiRequestFactory jadwalSidang)
	{
		return jadwalSidang.recyclerView;
	}
	
	public static int getOffset(ApiRequestFactory offset)
	{
		return offset.offset;
	}

	public static TextView getTopInfoText(ApiRequestFactory textView)
	{
		return textView.topInfoText;
	}

	public static SwipeRefreshLayout getRefreshLayout(ApiRequestFactory swipeRefreshLayout)
	{
		return swipeRefreshLayout.refreshLayout;
	}

	public static Context getContext(ApiRequestFactory context)
	{
		return context.context;
	}

	public static ConnectivityManager getConnectivityManager(ApiRequestFactory jadwalSidang)
	{
		return jadwalSidang.connectivityManager;
	}
	
	/**
	 * tgl_sidang goes through FormatUtils.formatDate, and the last value is the localized label
	 * plus a space and idx, so idx 2 ends in " 2". Any exception, such as a missing key or null
	 * items, is swallowed and the row is skipped.
	 */
	public final void addItemFromJson(JSONObject jsonObject, int idx)
	{
		try
		{
			CourtItem item=new CourtItem(
				jsonObject.getString("perkara_id"),
				jsonObject.getString("no_perkara"),
				FormatUtils.formatDate(jsonObject.getString("tgl_sidang")),
				jsonObject.getString("jam_sidang"),
				jsonObject.getString("agenda_sidang"),
				jsonObject.getString("ruangan"),
				jsonObject.getString("alasan_ditunda"),
				this.getResources().getString(R.string.sidang_ke_upper)+" "+idx
			);
			this.items.add(item);
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Resetting offset makes the request start at the first page.
	 */
	public void reload(String modeString)
	{
		this.offset=0;
		this.fetchItems(modeString);
	}
	
	/**
	 * The cache key leaves out offset and pageSize, so every first-page load shares one key. With
	 * offset 0 and pageSize 10 the URL ends in jadwal_sidang/<id>/0/10. Only this listener
	 * receives loadMode.
	 */
	public final void fetchItems(String loadMode)
	{
		refreshLayout.setRefreshing(true);
		// isRefresh is set only here and cleared in onResume. Until then, later loads, including
		// fetchNextPage, pass the URL too, which drops its cached answer.
		if (loadMode.equals("Refresh"))
		{
			isRefresh=true;
		}
		// fetchNextPage reuses detailPath, so it must come after a fetchItems call; before that
		// detailPath is still empty.
		detailPath = "jadwal_sidang/" + perkaraId;
		String key = cacheKeyPrefix + TAG + "ItemAwal" + detailPath;
		String url = ServerConfig.getApiUrl() + "perkara_detail/" + detailPath + "/" + offset + "/" + pageSize;
		Request<JSONArray> jsonRequest = new LowPriorityFactoryRequest(this, url, new PagedLoadListener(this, loadMode), new PagedLoadErrorListener(this));
		jsonRequest.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
		if (isRefresh)
		{
			RequestManager.getInstance(context).addToRequestQueue(jsonRequest, key, url);
		}
		else
		{
			RequestManager.getInstance(context).addToRequestQueue(jsonRequest, key);
		}
		SessionFlags.searchRoom = "Y";
	}
	
	/**
	 * Needs context from onAttach and the views from onCreateView. Without arguments perkaraId
	 * stays null, and string concatenation turns the path into jadwal_sidang/null.
	 */
	@Override
	public void onActivityCreated(Bundle bundle)
	{
		super.onActivityCreated(bundle);
		this.connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		this.cacheKeyPrefix=ServerConfig.getCourtId();
		if (this.getArguments()!=null)
		{
			this.perkaraId=this.getArguments().getString("idPerkara");
		}
		this.topInfoText.setText(this.getString(R.string.top_info_tab_layout_8));
		this.layoutManager=new LinearLayoutManager(this.context);
		this.recyclerView.setLayoutManager(this.layoutManager);
		this.recyclerView.addOnScrollListener(this.scrollListener);
		this.adapter=new ResultAdapter(this.pageSize);
		this.recyclerView.setAdapter(this.adapter);
		this.refreshLayout.setOnRefreshListener(new RefreshListener5(this));
		// Runs last because fetchItems uses refreshLayout and the fields set above.
		this.reload("FirstLoad");
	}
	
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		this.context=context;
	}
	
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
	{
		View view=layoutInflater.inflate(R.layout.notification_template_rec_log, viewGroup, false);
		this.refreshLayout=(SwipeRefreshLayout)view.findViewById(R.id.rec_one_swiperefresh);
		this.topInfoText=(TextView)view.findViewById(R.id.rec_log_top_info_text);
		this.recyclerView=(RecyclerView)view.findViewById(R.id.rec_log_recycler);
		return view;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Clears the refresh mode so that loads after resuming are queued under their tag only.
		this.isRefresh=false;
	}
	
	/**
	 * This key adds offset and pageSize, so each page gets its own cache entry. menuSize is the
	 * smaller of getItemCount() - 1 + pageSize and maxItems. With 1 item and both values 10 it is
	 * 10: the page is requested and the adapter's loading state is switched off because the cap is
	 * reached. With maxItems 30 and 11 items it is 20, and loading stays on.
	 */
	public final void fetchNextPage()
	{
		String key=this.cacheKeyPrefix + this.TAG + "ItemBerikutnya" + this.detailPath + this.offset + this.pageSize;
		String url=ServerConfig.getApiUrl()+"perkara_detail/"+this.detailPath+"/"+this.offset+"/"+this.pageSize;
		int menuSize = this.adapter.getItemCount() - 1 + this.pageSize < this.maxItems ? this.adapter.getItemCount() - 1 + this.pageSize : this.maxItems;
		if (menuSize <= this.maxItems)
		{
			Request<JSONArray> jsonRequest = new LowPriorityFactoryRequest(this, url, new PagedListListener(this), new PagedListErrorListener(this));
			jsonRequest.setRetryPolicy(new RetryPolicy(10000, 10, 1.0f));
			if (this.isRefresh)
			{
				RequestManager.getInstance(this.context).addToRequestQueue(jsonRequest, key, url);
			}
			else
			{
				RequestManager.getInstance(this.context).addToRequestQueue(jsonRequest, key);
			}
			if (menuSize >= this.maxItems)
			{
				this.adapter.setLoading(false);
			}
		}
	}
}
