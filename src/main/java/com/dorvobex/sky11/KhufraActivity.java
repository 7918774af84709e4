package com.dorvobex.sky11;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class KhufraActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private String path = "";
	private String filename = "";
	private String extractPath = "";
	private double size = 0;
	private double sumCount = 0;
	
	private String myurl = "";
	private String result = "";
	
	private Toolbar _toolbar;
	private LinearLayout progresslinear;
	private ScrollView vscroll1;
	private ProgressBar progressbar1;
	private TextView textview2;
	private ProgressBar progressbar2;
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear7;
	private LinearLayout linear5;
	private ImageView khufra;
	private Button button1;
	private ImageView epic;
	private Button button2;
	private ImageView special;
	private Button button3;
	private ImageView imageview1;
	private Button button6;
	private ImageView elite;
	private Button button4;
	private AlertDialog.Builder confirmDialog;
	private RequestNetwork requestNetwork;
	private RequestNetwork.RequestListener _requestNetwork_request_listener;
	private AlertDialog.Builder bick;
	private TimerTask deleteTimerTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.khufra);
		initialize(_savedInstanceState);
		
		if (ContextCompat.checkSelfPermission(this,
							Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED
				&& ContextCompat.checkSelfPermission(this,
							Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {
			initializeLogic();
		}
		else {
			ActivityCompat.requestPermissions(this, new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE,
																	android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(final int _requestCode, final String[] _permissions, final int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		switch (_requestCode) {
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		progresslinear = findViewById(R.id.progresslinear);
		vscroll1 = findViewById(R.id.vscroll1);
		progressbar1 = findViewById(R.id.progressbar1);
		textview2 = findViewById(R.id.textview2);
		progressbar2 = findViewById(R.id.progressbar2);
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		linear4 = findViewById(R.id.linear4);
		linear7 = findViewById(R.id.linear7);
		linear5 = findViewById(R.id.linear5);
		khufra = findViewById(R.id.khufra);
		button1 = findViewById(R.id.button1);
		epic = findViewById(R.id.epic);
		button2 = findViewById(R.id.button2);
		special = findViewById(R.id.special);
		button3 = findViewById(R.id.button3);
		imageview1 = findViewById(R.id.imageview1);
		button6 = findViewById(R.id.button6);
		elite = findViewById(R.id.elite);
		button4 = findViewById(R.id.button4);
		confirmDialog = new AlertDialog.Builder(this);
		requestNetwork = new RequestNetwork(this);
		bick = new AlertDialog.Builder(this);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				confirmDialog.setMessage("\ud83e\udd14You Are Sure\ud83e\udd14");
				confirmDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						myurl = "https://github.com/sample-author-one/ps1/blob/main/bc%20khufra.zip?raw=true";
						new DownloadTask().execute(myurl);
					}
				});
				confirmDialog.setNeutralButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						SketchwareUtil.showMessage(getApplicationContext(), "Cancel Success");
					}
				});
				confirmDialog.create().show();
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				confirmDialog.setMessage("\ud83e\udd14You Are Sure\ud83e\udd14");
				confirmDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						myurl = "https://github.com/sample-author-two/lllllm/blob/main/com.mobile.legends.zip?raw=true";
						new DownloadTask().execute(myurl);
					}
				});
				confirmDialog.setNeutralButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						SketchwareUtil.showMessage(getApplicationContext(), "Cancel Success");
					}
				});
				confirmDialog.create().show();
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				confirmDialog.setMessage("\ud83e\udd14You Are Sure\ud83e\udd14");
				confirmDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						myurl = "https://github.com/sample-author-two/poi/blob/main/com.mobile.legends.zip?raw=true";
						new DownloadTask().execute(myurl);
					}
				});
				confirmDialog.setNeutralButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						SketchwareUtil.showMessage(getApplicationContext(), "Cancel Success");
					}
				});
				confirmDialog.create().show();
			}
		});
		
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				confirmDialog.setMessage("\ud83e\udd14You Are Sure\ud83e\udd14");
				confirmDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						myurl = "https://github.com/sample-author-one/part55/blob/main/khufra%20star%20new.zip?raw=true";
						new DownloadTask().execute(myurl);
					}
				});
				confirmDialog.setNeutralButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						SketchwareUtil.showMessage(getApplicationContext(), "Cancel Success");
					}
				});
				confirmDialog.create().show();
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				confirmDialog.setMessage("\ud83e\udd14You Are Sure\ud83e\udd14");
				confirmDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						myurl = "https://github.com/sample-author-one/ps1/blob/main/khufra%20elite.zip?raw=true";
						new DownloadTask().execute(myurl);
					}
				});
				confirmDialog.setNeutralButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						SketchwareUtil.showMessage(getApplicationContext(), "Cancel Success");
					}
				});
				confirmDialog.create().show();
			}
		});
		
		_requestNetwork_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	private void initializeLogic() {
		progresslinear.setVisibility(View.GONE);
		progressbar2.setVisibility(View.GONE);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/f9LLD6W/cutout-1603159566.jpg")).into(khufra);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/bv3s695/cutout-1603159736.jpg")).into(epic);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/qgfdsTC/cutout-1603159695.jpg")).into(special);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/ZLF1YXQ/cutout-1612247589.jpg")).into(imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://i.ibb.co/Y7t2bY6/cutout-1603159655.jpg")).into(elite);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	private boolean _UnZip(final String _vFilePath, final String _vFolderPath) {
		try (ZipInputStream _inToZip = new ZipInputStream(new FileInputStream(_vFilePath))) {
			File _folder = new File(_vFolderPath);
			ZipEntry _entry;
			while ((_entry = _inToZip.getNextEntry()) != null) {
				String _entryName = _entry.getName();
				if (!new File(_folder, _entryName).getCanonicalPath().startsWith(_folder.getCanonicalPath() + File.separator)) {
					throw new IOException("Entry is outside the target folder: " + _entryName);
				}
				if (_entry.isDirectory()) {
					mkdirs(_folder, _entryName);
				}
				else {
					String _fileParent = dirpart(_entryName);
					if (_fileParent != null) {
						mkdirs(_folder, _fileParent);
					}
					extractFile(_inToZip, _folder, _entryName);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			showMessage(e.getMessage());
			return false;
		}
		return true;
	}
	private static String dirpart(final String fileName) {
		int _s = fileName.lastIndexOf(File.separatorChar);
		return _s == -1 ? null : fileName.substring(0, _s);
	}
	private static void extractFile(final ZipInputStream _inZip, final File _outDir, final String _name) throws IOException {
		final int BUFFER = 4096;
		final byte buffer[] = new byte[BUFFER];
		int count = 0;
		try (BufferedOutputStream _fileOut = new BufferedOutputStream(new FileOutputStream(new File(_outDir, _name)))) {
			while((count = _inZip.read(buffer)) != -1) 
			{
				_fileOut.write(buffer, 0, count);
			}
		}
	}
	
	private static void mkdirs(final File _outDir, final String _path) {
		File _d = new File(_outDir, _path);
		if( !_d.exists() )
		{
			_d.mkdirs();
		}
	}
	
	private class DownloadTask extends AsyncTask<String, Integer, String> {
		
		@Override
		protected void onPreExecute() {
			progresslinear.setVisibility(View.VISIBLE);
			textview2.setText("Starting Download");
		}
		
		@Override
		protected String doInBackground(String... _urls) {
			InputStream input = null;
			OutputStream output = null;
			try{
				filename = URLUtil.guessFileName(_urls[0], null, null);
				java.net.URL url = new java.net.URL(_urls[0]);
				java.net.URLConnection  conn = url.openConnection();
				if(conn instanceof java.net.HttpURLConnection){
					java.net.HttpURLConnection httpConn = (java.net.HttpURLConnection) conn;
					httpConn.setAllowUserInteraction(false);
					httpConn.setInstanceFollowRedirects(true);
					httpConn.setRequestMethod("GET");
					httpConn.connect();
					if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK){
						input = httpConn.getInputStream();
						size = httpConn.getContentLength();
					}else{
						throw new IOException("There was an error");
					}
				}else{
					throw new IOException("URL is not an Http URL");
				}
				path = FileUtil.getExternalStorageDir().concat("/android/data/com.mobile.legends/files/dragon2017/assets/art/Android/".concat(filename));
				FileUtil.writeFile(path,"");
				output = new FileOutputStream(new File(path));
				try{
					sumCount = 0;
					byte[] buffer = new byte[1024];
					int count1;
					while ((count1 = input.read(buffer)) != -1){
						output.write(buffer, 0, count1);
						sumCount += count1;
						if(size > 0){
							publishProgress((int)Math.round((sumCount*100)/size));
							
						}
					}
				} finally{
					output.close();
				}
				result = "";
				
			}catch(MalformedURLException e){
				result = e.getMessage();
			}catch (java.io.IOException e){
				result = e.getMessage();
			}catch(Exception e){
				result = e.toString();
			}finally{
				try{
					if(input != null) input.close();
				}catch(IOException e){
				}
			}
			return result;
		}
		
		@Override
		protected void onProgressUpdate(Integer... values) {
			textview2.setText(values[(values.length - 1)].toString().concat("% process"));
			progressbar1.setProgress(values[(values.length - 1)].intValue());
		}
		
		@Override
		protected void onPostExecute(String _result) {
			showMessage(_result);
			progresslinear.setVisibility(View.GONE);
			if (!"".equals(_result)) {
				return;
			}
			extractPath = FileUtil.getExternalStorageDir().concat("/".concat("Android/data/com.mobile.legends/"));
			if (!_UnZip(path, extractPath)) {
				return;
			}
			final String _archive = path;
			// Remove the downloaded archive shortly after extraction
			deleteTimerTask = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							FileUtil.deleteFile(_archive);
						}
					});
				}
			};
			_timer.schedule(deleteTimerTask, 2500);
			SketchwareUtil.showMessage(getApplicationContext(), "Inject Success");
		}
	}
	
	private void _extra() {
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
